/*
 * Performs one HTTP fetch with the default GET method on the worker thread and reports the outcome
 * through a FetchResultTask, which notifyResult posts to the scheduler. run opens the connection
 * and reads the whole body into memory. It calls notifyResult once on success or IOException; on
 * any other throwable it notifies with no error and no body, then rethrows.
 */
package app.measurement;

import app.ads.FetchListener;
import app.common.Checks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final URL url;
    public final FetchListener callback;
    public final DisabledAnalyticsHelper owner;

    /**
     * str must be non-empty or the check throws; it is not stored.
     */
    public HttpFetchTask(DisabledAnalyticsHelper owner, String str, URL url, FetchListener callback) {
        this.owner = owner;
        Checks.checkNotEmpty(str);
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int responseCode = 0;
        DisabledAnalyticsHelper helper = this.owner;
        HttpURLConnection httpURLConnection = null;
        helper.hub.scheduler().checkOnWorkerThread();
        Map<String, List<String>> map = null;
        byte[] body;
        try {
            URLConnection openConnection = this.url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection candidate = (HttpURLConnection) openConnection;
            candidate.setDefaultUseCaches(false);
            // Timeouts are in milliseconds; redirects are not followed, so a 3xx response is
            // reported with its own code and headers.
            candidate.setConnectTimeout(60000);
            candidate.setReadTimeout(61000);
            candidate.setInstanceFollowRedirects(false);
            candidate.setDoInput(true);
            httpURLConnection = candidate;
            // Code and headers are captured before the body is read, so they still reach the
            // listener when getInputStream throws for an error status. Example: a 404 gives
            // responseCode 404, the IOException and a null body.
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // Reads 1 KB at a time until the stream reports no more bytes.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                body = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        catch (IOException e) {
            // If the failure came before getResponseCode, responseCode stays 0 and headers stay
            // null.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(responseCode, e, null, map);
            return;
        }
        catch (Throwable t) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(responseCode, null, null, map);
            throw t;
        }
        httpURLConnection.disconnect();
        notifyResult(responseCode, null, body, map);
    }
    public final void notifyResult(int responseCode, IOException error, byte[] body, Map headers) {
        MeasurementHub hub = this.owner.hub;
        hub.scheduler().post(new FetchResultTask(this, responseCode, error, body, headers));
    }
}
