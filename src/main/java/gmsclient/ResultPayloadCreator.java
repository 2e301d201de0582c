/*
 * Rebuilds a ResultPayload from a Parcel. Within the framed region it reads field 1 as the bundle,
 * 2 as the feature array, 3 as flags and 4 as a nested ConnectionParams, skipping any other
 * number. Fields not present stay null or 0.
 */
package gmsclient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
        Bundle bundle = null;
        ConnectionParams connection = null;
        gmscommon.ApiFeature[] features = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            safeparcel.ParcelReader.skipField(parcel, readInt);
                        } else {
                            connection = safeparcel.ParcelReader.createParcelable(parcel, readInt, ConnectionParams.CREATOR);
                        }
                    } else {
                        flags = safeparcel.ParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    features = safeparcel.ParcelReader.createTypedArray(parcel, readInt, gmscommon.ApiFeature.CREATOR);
                }
            } else {
                bundle = safeparcel.ParcelReader.createBundle(parcel, readInt);
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments run bundle, features, flags, connection, matching field numbers 1
        // to 4.
        return new ResultPayload(bundle, features, flags, connection);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultPayload[i];
    }
}
