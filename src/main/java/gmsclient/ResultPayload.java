/*
 * Parcelable holding an extras bundle, a feature array, integer flags and a ConnectionParams,
 * written as fields 1 to 4 in that order. ResultPayloadCreator reads them back by number. The
 * no-argument constructor leaves every field null or 0, and all fields are mutable.
 */
package gmsclient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class ResultPayload extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ResultPayloadCreator();
    public ConnectionParams connection;
    public Bundle extras;
    public int flags;
    public gmscommon.ApiFeature[] features;

    public ResultPayload() {
    }

    public ResultPayload(Bundle extras, gmscommon.ApiFeature[] features, int flags, ConnectionParams connection) {
        this.extras = extras;
        this.features = features;
        this.flags = flags;
        this.connection = connection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.features, flags);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeParcelable(parcel, 4, this.connection, flags);
        ParcelWriter.endField(parcel, start);
    }
}
