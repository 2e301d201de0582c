package adsinternal;

import adsutil.AdsUtil;

/** Stand-in for the ads SDK's shared services. */
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final AdsUtil util = new AdsUtil();

    private AdsServices() {
    }
}
