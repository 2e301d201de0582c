package app.measurement;

/** Stand-in for the measurement service's consent types. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
