package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Stand-in for the Play-services connection details returned with a service binder. */
public final class ConnectionParams extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new ConnectionParamsCreator();
    public final ConnectionOptions connectionOptions;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int number;
    public final int[] secondArray;

    public ConnectionParams(ConnectionOptions connectionOptions, boolean firstFlag, boolean secondFlag, int[] firstArray, int number, int[] secondArray) {
        this.connectionOptions = connectionOptions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.number = number;
        this.secondArray = secondArray;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.connectionOptions, flags);
        ParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, this.secondFlag);
        ParcelWriter.writeIntArray(parcel, 4, this.firstArray);
        ParcelWriter.writeInt(parcel, 5, this.number);
        ParcelWriter.writeIntArray(parcel, 6, this.secondArray);
        ParcelWriter.endField(parcel, start);
    }
}
