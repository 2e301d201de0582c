/*
 * Analytics helper variant whose collection check always reports disabled, whatever the hub's
 * state.
 */
package app.measurement;

public final class DisabledAnalyticsHelper extends AnalyticsHelperBase {
    public DisabledAnalyticsHelper(MeasurementHub hub) {
        super(hub);
    }

    @Override
    public final boolean isCollectionEnabled() {
        return false;
    }
}
