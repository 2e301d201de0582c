/*
 * Handles an activity resume on the measurement worker thread: it logs the resume time, restarts
 * engagement timing when the timer setting or the stored paused flag calls for it, cancels any
 * pending callback, clears the paused flag, and records a session event if collection is enabled.
 * The worker-thread and initialization checks run first so every later step sees a ready tracker.
 */
package app.measurement;

import app.support.CallbackHolder;

public final class ActivityResumedTask implements Runnable {
    public final ActivityTracker owner;
    public final long timestamp;

    public ActivityResumedTask(ActivityTracker tracker, long j) {
        this.owner = tracker;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        ActivityTracker tracker = this.owner;
        long j = this.timestamp;
        tracker.ensureWorkerThread();
        tracker.ensureInitialized();
        tracker.hub.logger().verbose.log(j, "Activity resumed, time");
        // The paused flag is read here before it is cleared further down; reversing that order
        // would skip the engagement reset after a pause.
        if (tracker.hub.settings.isTimerEnabled() || tracker.hub.prefs().pausedFlag.get()) {
            EngagementTracker engagement = tracker.engagement;
            engagement.owner.ensureWorkerThread();
            engagement.timer.cancel();
            engagement.startTime = j;
            engagement.lastTime = j;
        }
        CallbackHolder holder = tracker.callbacks;
        ((ActivityTracker) holder.owner)
                .ensureWorkerThread();
        PendingCallback pending = (PendingCallback) holder.callback;
        if (pending != null) {
            ((ActivityTracker) holder.owner)
                    .handler.removeCallbacks(pending);
        }
        ((ActivityTracker) holder.owner).hub.prefs().pausedFlag.set(false);
        SessionTimer sessionTimer = tracker.sessionTimer;
        sessionTimer.owner.ensureWorkerThread();
        if (sessionTimer.owner.hub.isEnabled()) {
            sessionTimer.record(false, System.currentTimeMillis());
        }
    }
}
