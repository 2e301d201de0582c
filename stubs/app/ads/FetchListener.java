package app.ads;

import java.util.List;
import java.util.Map;

/** Stand-in for the fetch listener that the caller of a measurement fetch hands in: told its outcome. */
public interface FetchListener {
    void onFetched(int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
