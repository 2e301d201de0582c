package app.ads;

/** Stand-in for the ads SDK's scoped service: holds its clock, context and settings. */
public final class ScopedService {
    public final ClockSource clock;
    public final ContextBinding context;
    public final LazyValue settings;

    public ScopedService(ClockSource clock, ContextBinding context, LazyValue settings) {
        this.clock = clock;
        this.context = context;
        this.settings = settings;
    }
}
