package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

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
        int r = androidx.lifecycle.h0_2.r(parcel, 20293);
        androidx.lifecycle.h0_2.l(parcel, 1, this.connectionOptions, flags);
        androidx.lifecycle.h0_2.f(parcel, 2, this.firstFlag);
        androidx.lifecycle.h0_2.f(parcel, 3, this.secondFlag);
        androidx.lifecycle.h0_2.h(parcel, 4, this.firstArray);
        androidx.lifecycle.h0_2.j(parcel, 5, this.number);
        androidx.lifecycle.h0_2.h(parcel, 6, this.secondArray);
        androidx.lifecycle.h0_2.w(parcel, r);
    }
}
