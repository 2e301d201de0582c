package interstitial;

import adsbase.AdLoadError;

/** Stand-in for the ads SDK's interstitial load callback. */
public abstract class InterstitialLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
