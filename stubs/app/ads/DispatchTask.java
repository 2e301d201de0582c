package app.ads;

import app.measurement.MeasurementEngine;

/** Stand-in for the measurement service's dispatch: on the worker thread, readies the engine, then runs the callback. */
public final class DispatchTask implements Runnable {
    public final MeasurementEngine engine;
    public final Runnable callback;

    /** The kind picks one of the service's dispatches; the stand-in has only the one. */
    public DispatchTask(MeasurementEngine engine, Runnable callback, int kind) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public final void run() {
        engine.ensureInitialized();
        callback.run();
    }
}
