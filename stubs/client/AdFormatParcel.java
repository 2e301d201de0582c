package client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the ads SDK's ad format record: an empty safe-parcel record; its reader skips what it holds. */
public final class AdFormatParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdFormatParcel> CREATOR = new Parcelable.Creator<AdFormatParcel>() {
        @Override
        public AdFormatParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel));
            return new AdFormatParcel();
        }

        @Override
        public AdFormatParcel[] newArray(int size) {
            return new AdFormatParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endField(parcel, ParcelWriter.beginField(parcel, 20293));
    }
}
