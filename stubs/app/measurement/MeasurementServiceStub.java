package app.measurement;

/** Stand-in for the measurement service's binder side: the engine its calls run on. */
public final class MeasurementServiceStub {
    public final MeasurementEngine engine;

    public MeasurementServiceStub(MeasurementEngine engine) {
        this.engine = engine;
    }
}
