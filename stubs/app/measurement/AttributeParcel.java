package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the measurement service's attribute record: a named value set at a time. */
public final class AttributeParcel extends ParcelableBase {
    public static final Parcelable.Creator<AttributeParcel> CREATOR = new Parcelable.Creator<AttributeParcel>() {
        @Override
        public AttributeParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeaderEnd(parcel);
            String name = null;
            long timestamp = 0;
            String value = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        name = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        timestamp = ParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        value = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AttributeParcel(name, timestamp, value);
        }

        @Override
        public AttributeParcel[] newArray(int size) {
            return new AttributeParcel[size];
        }
    };
    public final String name;
    public final long timestamp;
    public final String value;

    public AttributeParcel(String name, long timestamp, String value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeLong(parcel, 3, timestamp);
        ParcelWriter.writeString(parcel, 4, value);
        ParcelWriter.endField(parcel, start);
    }
}
