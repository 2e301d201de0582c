package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.h0_2;

import safeparcel.ParcelReader;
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
        h0_2.w(parcel, h0_2.r(parcel, 20293));
    }
}
