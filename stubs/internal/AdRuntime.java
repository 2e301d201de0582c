package internal;

/** Stand-in for the ads SDK's runtime: holds the process-wide services, one instance. */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    private AdRuntime() {
    }
}
