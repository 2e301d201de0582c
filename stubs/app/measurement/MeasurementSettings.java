package app.measurement;

/** Stand-in for the measurement service's settings: whether engagement timing is on (off until set). */
public final class MeasurementSettings {
    public volatile boolean timerEnabled;

    public final boolean isTimerEnabled() {
        return timerEnabled;
    }
}
