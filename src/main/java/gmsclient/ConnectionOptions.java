package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of five connection option values, written as a field-numbered safe-parcel
 * record.
 */
public final class ConnectionOptions extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ConnectionOptionsCreator();
    public final int code;
    public final int count;
    public final boolean isActive;
    public final boolean isEnabled;
    public final int limit;

    public ConnectionOptions(int code, boolean isEnabled, boolean isActive, int count, int limit) {
        this.code = code;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int r = androidx.lifecycle.h0_2.r(parcel, 20293);
        androidx.lifecycle.h0_2.j(parcel, 1, this.code);
        androidx.lifecycle.h0_2.f(parcel, 2, this.isEnabled);
        androidx.lifecycle.h0_2.f(parcel, 3, this.isActive);
        androidx.lifecycle.h0_2.j(parcel, 4, this.count);
        androidx.lifecycle.h0_2.j(parcel, 5, this.limit);
        androidx.lifecycle.h0_2.w(parcel, r);
    }
}
