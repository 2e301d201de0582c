package gmscommon;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Stand-in for the Play-services API feature: a feature name and its version. */
public final class ApiFeature extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel parcel) {
            int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
            String name = null;
            long version = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        name = safeparcel.ParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        version = safeparcel.ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        safeparcel.ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            safeparcel.ParcelReader.ensureAtEnd(parcel, end);
            return new ApiFeature(name, version);
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeLong(parcel, 2, this.version);
        ParcelWriter.endField(parcel, start);
    }
}
