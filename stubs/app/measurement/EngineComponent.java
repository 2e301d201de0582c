package app.measurement;

/** Stand-in for the measurement service's engine part, initialized once by its engine. */
public abstract class EngineComponent {
    public final MeasurementEngine engine;

    protected EngineComponent(MeasurementEngine engine) {
        this.engine = engine;
    }

    public abstract void onInitialize();
}
