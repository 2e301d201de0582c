package gmsclient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable result with extras, features, flags and connection params.
 */
public final class ResultPayload extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ResultPayloadCreator();
    public ConnectionParams connection;
    public Bundle extras;
    public int flags;
    public gmscommon.ApiFeature[] results;

    public ResultPayload() {
    }

    public ResultPayload(Bundle extras, gmscommon.ApiFeature[] results, int flags, ConnectionParams connection) {
        this.extras = extras;
        this.results = results;
        this.flags = flags;
        this.connection = connection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int r = androidx.lifecycle.h0_2.r(parcel, 20293);
        androidx.lifecycle.h0_2.g(parcel, 1, this.extras);
        androidx.lifecycle.h0_2.p(parcel, 2, this.results, i);
        androidx.lifecycle.h0_2.j(parcel, 3, this.flags);
        androidx.lifecycle.h0_2.l(parcel, 4, this.connection, i);
        androidx.lifecycle.h0_2.w(parcel, r);
    }
}
