/*
 * Immutable parcelable holding a code, two flags and two ints. They are written as fields 1 to 5
 * in constructor-argument order, and its CREATOR rebuilds the object when it is read, for example
 * as field 1 of ConnectionParams.
 */
package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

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
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers follow constructor order, so isEnabled is field 2 and isActive is field 3.
        // ConnectionOptionsCreator must read them with those numbers.
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeBoolean(parcel, 2, this.isEnabled);
        ParcelWriter.writeBoolean(parcel, 3, this.isActive);
        ParcelWriter.writeInt(parcel, 4, this.count);
        ParcelWriter.writeInt(parcel, 5, this.limit);
        ParcelWriter.endField(parcel, start);
    }
}
