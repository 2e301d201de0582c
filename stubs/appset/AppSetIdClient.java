package appset;

import tasks.PendingTask;

/** Stand-in for the Play-services app set ID client: the source it falls back to. */
public final class AppSetIdClient {
    public final Source fallback;

    public AppSetIdClient(Source fallback) {
        this.fallback = fallback;
    }

    /** Answers app set ID requests with a task. */
    public interface Source {
        PendingTask requestInfo();
    }
}
