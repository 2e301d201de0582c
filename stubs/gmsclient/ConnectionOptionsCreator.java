package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play-services decoder of ConnectionOptions, field by field. */
public final class ConnectionOptionsCreator implements Parcelable.Creator<ConnectionOptions> {
    @Override
    public final ConnectionOptions createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
        int code = 0;
        boolean isEnabled = false;
        boolean isActive = false;
        int count = 0;
        int limit = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    code = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    isEnabled = safeparcel.ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    isActive = safeparcel.ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    count = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    limit = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                default:
                    safeparcel.ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionOptions(code, isEnabled, isActive, count, limit);
    }

    @Override
    public final ConnectionOptions[] newArray(int size) {
        return new ConnectionOptions[size];
    }
}
