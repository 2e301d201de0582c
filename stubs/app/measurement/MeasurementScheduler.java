package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the measurement service's scheduler: runs posted work in order on one worker thread. */
public final class MeasurementScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "Measurement Worker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public final void post(Runnable work) {
        executor.execute(work);
    }

    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
