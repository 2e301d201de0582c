package app.internal;

import java.util.function.Supplier;

/** Stand-in for the measurement service's config flags: the supplier of their values. */
public final class ConfigFlags {
    public static final ConfigFlags instance = new ConfigFlags();

    /** Until the service sets its own supplier, the values are not there and reading them fails. */
    public volatile Supplier<ConfigFlagValues> supplier = () -> {
        throw new IllegalStateException("Config flags not loaded");
    };
}
