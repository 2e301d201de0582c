/*
 * Engine component whose initialization step does nothing when the engine calls it.
 */
package app.measurement;

public final class NoOpInitializer extends EngineComponent {
    public NoOpInitializer(MeasurementEngine engine) {
        super(engine);
    }

    @Override
    public final void onInitialize() {
    }
}
