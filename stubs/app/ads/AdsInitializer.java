package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adevents.AdEvent;
import adevents.AdEventListener;

/** Stand-in for the ads SDK's start-up: tells the listener, on the main looper, that it is done. */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void start(Context context, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdEvent(new AdEvent()));
    }
}
