package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement service's identity: the app instance id held in memory. */
public final class MeasurementIdentity {
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
}
