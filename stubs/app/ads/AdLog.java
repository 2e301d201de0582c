package app.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to android.util.Log under the tag "Ads". */
public final class AdLog {
    private AdLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
