package internal;

import android.util.Log;

/** Stand-in for the ads SDK's exception reporter: writes each report to android.util.Log. */
public final class ExceptionReporter {
    public void report(String source, Throwable error) {
        Log.e("Ads", "Exception in " + source, error);
    }
}
