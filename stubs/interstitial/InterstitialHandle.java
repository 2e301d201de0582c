package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsbase.AdLoadRequest;

import ads.AdError;
import ads.FullScreenContentCallback;

/**
 * Stand-in for the ads SDK's interstitial ad (the ad service is not rebuilt). A load answers later
 * on the main looper with a handle. A display reports shown, then dismissed; a handle shown twice
 * reports a failed show.
 */
public final class InterstitialHandle {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadListener listener) {
        // The unit id and request are ignored and onLoadFailed is never called here; the real load
        // can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new InterstitialHandle()));
    }

    public void setDisplayCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void display(Activity activity) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown"));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
