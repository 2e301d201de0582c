package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the ads SDK's ad loader settings record: an empty safe-parcel record; its reader skips what it holds. */
public final class AdLoaderConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdLoaderConfigParcel> CREATOR = new Parcelable.Creator<AdLoaderConfigParcel>() {
        @Override
        public AdLoaderConfigParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel));
            return new AdLoaderConfigParcel();
        }

        @Override
        public AdLoaderConfigParcel[] newArray(int size) {
            return new AdLoaderConfigParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endField(parcel, ParcelWriter.beginField(parcel, 20293));
    }
}
