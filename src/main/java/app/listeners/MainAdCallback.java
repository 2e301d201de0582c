/*
 * Full-screen ad callback for the main activity: after an interstitial is dismissed it clears the
 * stored ad, requests a new one and zeroes the ad counter, while a failed show only clears the ad.
 */
package app.listeners;

import ads.AdError;
import ads.FullScreenContentCallback;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

/** Reseta o contador e recarrega outro intersticial após fechar. */
public final class MainAdCallback extends FullScreenContentCallback {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // anúncio aberto
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.loadInterstitial();
        activity.adCounter = 0;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Reload and counter are left untouched, so no new ad is requested on this path.
        activity.interstitialAd = null;
    }
}
