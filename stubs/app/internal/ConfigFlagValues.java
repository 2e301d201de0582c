package app.internal;

/** Stand-in for the measurement service's flag values, which the service hands in: one flag's value. */
public interface ConfigFlagValues {
    Object value();
}
