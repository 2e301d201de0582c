package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the measurement service's event record: a named event, its parameters and time. */
public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeaderEnd(parcel);
            String name = null;
            Bundle params = null;
            long timestamp = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        name = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        params = ParcelReader.createBundle(parcel, header);
                        break;
                    case 4:
                        timestamp = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new EventParcel(name, params, timestamp);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };
    public final String name;
    public final Bundle params;
    public final long timestamp;

    public EventParcel(String name, Bundle params, long timestamp) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeBundle(parcel, 3, params);
        ParcelWriter.writeLong(parcel, 4, timestamp);
        ParcelWriter.endField(parcel, start);
    }
}
