package app.measurement;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the measurement service's client: the bound service, dropped after a minute idle. */
public final class RemoteServiceClient {
    public final MeasurementHub hub;
    public volatile MeasurementServiceApi service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable disconnect = () -> service = null;

    public RemoteServiceClient(MeasurementHub hub, MeasurementServiceApi service) {
        this.hub = hub;
        this.service = service;
    }

    public final void restartIdleTimer() {
        handler.removeCallbacks(disconnect);
        handler.postDelayed(disconnect, 60000);
    }
}
