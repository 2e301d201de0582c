package adsutil;

import android.content.Context;

/** Stand-in for the ads SDK utilities. */
public final class AdsUtil {
    /** The ads service that sends offline pings is not on this device, so there is none. */
    public static PingSenderService getPingSenderService(Context context) {
        return null;
    }
}
