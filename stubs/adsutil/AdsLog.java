package adsutil;

import android.util.Log;

/** Stand-in for the ads SDK logger: writes to android.util.Log. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
