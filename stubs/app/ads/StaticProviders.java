package app.ads;

/** Stand-in for the ads SDK's shared providers: the shared one gives the clock in use. */
public final class StaticProviders {
    public static final ValueProvider shared = () -> ClockSources.current;

    private StaticProviders() {
    }
}
