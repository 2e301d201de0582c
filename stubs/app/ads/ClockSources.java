package app.ads;

/** Stand-in for the ads SDK's clock holder: holds the clock in use. */
public final class ClockSources {
    public static final ClockSource current = new ClockSource();

    private ClockSources() {
    }
}
