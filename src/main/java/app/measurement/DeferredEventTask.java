/*
 * Runnable that hands an event and its name to the measurement engine, initializing the engine
 * before handleEvent runs, so the work can be posted to run later.
 */
package app.measurement;

public final class DeferredEventTask implements Runnable {
    public final EventParcel event;
    public final String name;
    public final MeasurementServiceStub owner;

    public DeferredEventTask(MeasurementServiceStub stub, EventParcel event, String str) {
        this.owner = stub;
        this.event = event;
        this.name = str;
    }

    @Override
    public final void run() {
        MeasurementServiceStub stub = this.owner;
        stub.engine.ensureInitialized();
        stub.engine.handleEvent(this.event, this.name);
    }
}
