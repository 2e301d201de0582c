package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Stand-in for the Play-services record of one API call: its method key and latency. */
public final class ResponseItem extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ResponseItem> CREATOR = new Parcelable.Creator<ResponseItem>() {
        @Override
        public ResponseItem createFromParcel(Parcel parcel) {
            int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
            int methodKey = 0;
            long latencyMillis = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        methodKey = safeparcel.ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        latencyMillis = safeparcel.ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        safeparcel.ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            safeparcel.ParcelReader.ensureAtEnd(parcel, end);
            return new ResponseItem(methodKey, latencyMillis);
        }

        @Override
        public ResponseItem[] newArray(int size) {
            return new ResponseItem[size];
        }
    };
    public final int methodKey;
    public final long latencyMillis;

    public ResponseItem(int methodKey, long latencyMillis) {
        this.methodKey = methodKey;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.methodKey);
        ParcelWriter.writeLong(parcel, 2, this.latencyMillis);
        ParcelWriter.endField(parcel, start);
    }
}
