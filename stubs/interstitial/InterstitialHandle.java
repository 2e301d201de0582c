package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import adsbase.AdLoadError;
import adsbase.AdLoadRequest;

import ads.AdError;

import androidx.activity.result.FullScreenContentCallback;

/**
 * Stand-in for the ads SDK's interstitial ad (the ad service is not rebuilt). A load answers later
 * on the main looper: a handle, or a load error for an empty ad unit id. A display reports shown,
 * then dismissed; a handle shown twice reports a failed show.
 */
public final class InterstitialHandle {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onLoadFailed(new AdLoadError(1, "Invalid ad unit id"));
            } else {
                listener.onLoaded(new InterstitialHandle());
            }
        });
    }

    public void setDisplayCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void display(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown"));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
