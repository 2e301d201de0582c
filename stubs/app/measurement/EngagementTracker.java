package app.measurement;

/** Stand-in for the tracker's engagement timing: its timer and the times it counts from. */
public final class EngagementTracker {
    public final ActivityTracker owner;
    public final PendingCallback timer;
    public long startTime;
    public long lastTime;

    public EngagementTracker(ActivityTracker owner) {
        this.owner = owner;
        this.timer = new PendingCallback(owner);
    }
}
