package app.ads;

/** Stand-in for the ads SDK's queued task, which the SDK hands in: started with its callback. */
public interface QueuedTask {
    void start(ResultCallback callback);
}
