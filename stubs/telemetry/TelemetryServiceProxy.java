package telemetry;

import android.os.IBinder;

/** Stand-in for the Play-services client telemetry service proxy: holds the remote binder. */
public final class TelemetryServiceProxy extends gmsbase.BaseProxy {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
