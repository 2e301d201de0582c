package app.measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Stand-in for the measurement service's fetch result: hands a fetch's outcome to its listener. */
public final class FetchResultTask implements Runnable {
    public final HttpFetchTask task;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public FetchResultTask(HttpFetchTask task, int responseCode, IOException error, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        task.callback.onFetched(responseCode, error, body, headers);
    }
}
