/*
 * Serves as the connection client for the client telemetry service in Play services. Through
 * ServiceClientBase overrides, it supplies the start action, the service descriptor, the minimum
 * APK version, the required features and an extras bundle carrying the optional key. asInterface
 * turns the bound binder into the TelemetryServiceProxy that TelemetryRemoteCall transacts on.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsbase.TelemetryFeatures;

import gmsclient.ClientConfig;
import gmsclient.OptionalKey;
import gmsclient.ServiceClientBase;

import gmscommon.ApiFeature;

import gmsinternal.ConnectionListener;
import gmsinternal.FailureListener;

public final class TelemetryServiceClient extends ServiceClientBase {
    public final OptionalKey config;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, OptionalKey optionalKey, ConnectionListener connectionListener, FailureListener failureListener) {
        // The config is kept so that buildExtras can read its key later.
        super(context, looper, 270, clientConfig, connectionListener, failureListener);
        this.config = optionalKey;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle buildExtras() {
        OptionalKey optionalKey = this.config;
        Bundle bundle = new Bundle();
        // The key is added under "api" only when it is non-null, so a null key yields an empty
        // bundle.
        String str = optionalKey.key;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The same descriptor string as getServiceDescriptor is used to look up a same-process
        // implementation.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A null binder gives null. A local interface that is already a TelemetryServiceProxy is
        // reused. Any other binder is wrapped in a new proxy.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }
}
