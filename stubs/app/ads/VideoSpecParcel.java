package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the ads SDK's video settings record: an empty safe-parcel record; its reader skips what it holds. */
public final class VideoSpecParcel extends ParcelableBase {
    public static final Parcelable.Creator<VideoSpecParcel> CREATOR = new Parcelable.Creator<VideoSpecParcel>() {
        @Override
        public VideoSpecParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel));
            return new VideoSpecParcel();
        }

        @Override
        public VideoSpecParcel[] newArray(int size) {
            return new VideoSpecParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endField(parcel, ParcelWriter.beginField(parcel, 20293));
    }
}
