package gmsclient;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** Stand-in for the Play-services request a client sends to get its service from the broker. */
public final class ClientParams extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ClientParams> CREATOR = new ClientParamsCreator();
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final gmscommon.ApiFeature[] DEFAULT_FEATURES = new gmscommon.ApiFeature[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final gmscommon.ApiFeature[] defaultFeatures;
    public final gmscommon.ApiFeature[] apiFeatures;
    public final boolean reportsConnectionInfo;
    public final int clientType;
    public final boolean attributionEnabled;
    public final String attributionTag;

    /**
     * The constructor stores null scopes, extras or feature arrays as given, while the
     * Play-services request replaces them with the empty defaults above or a new Bundle.
     */
    public ClientParams(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, gmscommon.ApiFeature[] defaultFeatures, gmscommon.ApiFeature[] apiFeatures, boolean reportsConnectionInfo, int clientType, boolean attributionEnabled, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.reportsConnectionInfo = reportsConnectionInfo;
        this.clientType = clientType;
        this.attributionEnabled = attributionEnabled;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ClientParamsCreator.write(this, parcel, flags);
    }
}
