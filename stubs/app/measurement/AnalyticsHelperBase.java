package app.measurement;

/** Stand-in for the measurement service's helper base: a helper on the hub that says whether it collects. */
public abstract class AnalyticsHelperBase {
    public final MeasurementHub hub;

    protected AnalyticsHelperBase(MeasurementHub hub) {
        this.hub = hub;
    }

    public abstract boolean isCollectionEnabled();
}
