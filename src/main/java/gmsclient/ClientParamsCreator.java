/*
 * Writes ClientParams into a Parcel as numbered fields and rebuilds it from one. write emits
 * fields 1 to 15, with no field 9, between a begin and an end call that frame the object.
 * createFromParcel walks the framed region header by header, picks each field by its number and
 * skips numbers it does not know, so field order in the parcel does not matter. Fields absent from
 * the parcel keep the defaults set before the loop.
 */
package gmsclient;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelWriter;

public final class ClientParamsCreator implements Parcelable.Creator {
    public static void write(ClientParams params, Parcel parcel, int flags) {
        // beginField opens the object frame and returns its start position, which endField needs
        // to close the frame. The same constant opens each object written in these files.
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, params.version);
        ParcelWriter.writeInt(parcel, 2, params.serviceId);
        ParcelWriter.writeInt(parcel, 3, params.clientVersion);
        ParcelWriter.writeString(parcel, 4, params.packageName);
        ParcelWriter.writeBinder(parcel, 5, params.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, params.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, params.extras);
        ParcelWriter.writeParcelable(parcel, 8, params.account, flags);
        // Field number 9 is not written. The reader has no case for it either, so it would be
        // skipped if present.
        ParcelWriter.writeTypedArray(parcel, 10, params.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, params.apiFeatures, flags);
        ParcelWriter.writeBoolean(parcel, 12, params.reportsConnectionInfo);
        ParcelWriter.writeInt(parcel, 13, params.clientType);
        ParcelWriter.writeBoolean(parcel, 14, params.attributionEnabled);
        ParcelWriter.writeString(parcel, 15, params.attributionTag);
        ParcelWriter.endField(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeaderEnd reads the object header and returns the position where this object's
        // fields end. The loop reads headers until it reaches that position.
        int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
        Bundle bundle = new Bundle();
        // Scopes and both feature arrays start from the class defaults, so absent fields keep
        // those defaults rather than null. A missing bundle leaves an empty Bundle.
        gmscommon.ApiFeature[] defaultFeatures = ClientParams.DEFAULT_FEATURES;
        String packageName = null;
        gmscommon.ApiFeature[] apiFeatures = defaultFeatures;
        Scope[] scopes = ClientParams.DEFAULT_SCOPES;
        IBinder accountBinder = null;
        Account account = null;
        String attributionTag = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean reportsConnectionInfo = false;
        int clientType = 0;
        boolean attributionEnabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field number, while each reader
            // still gets the full header. For example, a header whose low 16 bits are 4 selects
            // the package name.
            switch ((char) readInt) {
                case 1:
                    version = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    serviceId = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    clientVersion = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    packageName = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    accountBinder = safeparcel.ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    scopes = safeparcel.ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = safeparcel.ParcelReader.createBundle(parcel, readInt);
                    break;
                case 8:
                    account = safeparcel.ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    defaultFeatures = safeparcel.ParcelReader.createTypedArray(parcel, readInt, gmscommon.ApiFeature.CREATOR);
                    break;
                case 11:
                    apiFeatures = safeparcel.ParcelReader.createTypedArray(parcel, readInt, gmscommon.ApiFeature.CREATOR);
                    break;
                case 12:
                    reportsConnectionInfo = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    clientType = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    attributionEnabled = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    attributionTag = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                // Unknown field numbers are skipped, so a parcel that carries extra fields still
                // reads.
                default:
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-number order, with defaultFeatures (10) ahead of apiFeatures
        // (11).
        return new ClientParams(version, serviceId, clientVersion, packageName, accountBinder, scopes, bundle, account, defaultFeatures, apiFeatures, reportsConnectionInfo, clientType, attributionEnabled, attributionTag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientParams[i];
    }
}
