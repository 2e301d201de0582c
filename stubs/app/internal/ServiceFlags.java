package app.internal;

import java.util.function.Supplier;

/** Stand-in for the measurement service's own flags: the supplier of their values. */
public final class ServiceFlags {
    /** Until the service sets its own supplier, the values are not there and reading them fails. */
    public static volatile Supplier<ConfigFlagValues> supplier = () -> {
        throw new IllegalStateException("Service flags not loaded");
    };

    private ServiceFlags() {
    }
}
