package app.measurement;

import android.os.Handler;
import android.os.Looper;

import app.support.CallbackHolder;

/** Stand-in for the measurement service's activity tracker: its timers and callbacks on the hub. */
public final class ActivityTracker {
    public final MeasurementHub hub;
    public final EngagementTracker engagement = new EngagementTracker(this);
    public final CallbackHolder callbacks = new CallbackHolder(this);
    public final SessionTimer sessionTimer = new SessionTimer(this);
    /** Made on the main looper by ensureInitialized. */
    public volatile Handler handler;

    public ActivityTracker(MeasurementHub hub) {
        this.hub = hub;
    }

    public final void ensureWorkerThread() {
        hub.scheduler().checkOnWorkerThread();
    }

    public final void ensureInitialized() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
