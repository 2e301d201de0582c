package client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Stand-in for the ads SDK's app settings record: an empty safe-parcel record; its reader skips what it holds. */
public final class AppSettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppSettingsParcel> CREATOR = new Parcelable.Creator<AppSettingsParcel>() {
        @Override
        public AppSettingsParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeaderEnd(parcel));
            return new AppSettingsParcel();
        }

        @Override
        public AppSettingsParcel[] newArray(int size) {
            return new AppSettingsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endField(parcel, ParcelWriter.beginField(parcel, 20293));
    }
}
