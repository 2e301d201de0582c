package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the ads SDK's content info record: an empty safe-parcel record; its reader skips what it holds. */
public final class ContentInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ContentInfoParcel> CREATOR = new Parcelable.Creator<ContentInfoParcel>() {
        @Override
        public ContentInfoParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel));
            return new ContentInfoParcel();
        }

        @Override
        public ContentInfoParcel[] newArray(int size) {
            return new ContentInfoParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endField(parcel, ParcelWriter.beginField(parcel, 20293));
    }
}
