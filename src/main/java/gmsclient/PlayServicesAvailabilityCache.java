/*
 * Memoizes Play services availability codes per minimum APK version, so repeated checks for one
 * version skip the checker. A client that does not require Play services gets 0 without touching
 * the cache. A cached 0 for a higher version also answers a lower one; otherwise the checker's
 * code is stored, whatever it is.
 */
package gmsclient;

import android.content.Context;
import android.util.SparseIntArray;

import app.common.Checks;

public final class PlayServicesAvailabilityCache {
    public final SparseIntArray cache;
    public gmscommon.AvailabilityChecker checker;

    public PlayServicesAvailabilityCache() {
        gmscommon.ServicesAvailability instance = gmscommon.ServicesAvailability.INSTANCE;
        this.cache = new SparseIntArray();
        this.checker = instance;
    }

    public final int getAvailabilityCode(Context context, gmsapi.ApiDescriptor.Client client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int version = client.getMinApkVersion();
        // -1 marks a missing entry, because SparseIntArray.get returns the given default for keys
        // it does not hold.
        int cached = this.cache.get(version, -1);
        if (cached != -1) {
            return cached;
        }
        int index = 0;
        int result = 0;
        // A higher version already known to be available means this one is too.
        while (true) {
            if (index >= this.cache.size()) {
                result = -1;
                break;
            }
            int keyAt = this.cache.keyAt(index);
            // Example: with version 5 cached as 0, a request for version 3 breaks here with result
            // 0. Version 3 is then cached as 0 without calling the checker.
            if (keyAt > version && this.cache.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        // The checker runs only when no higher version is cached as 0. Its result, available or
        // not, is cached by the following put.
        if (result == -1) {
            result = this.checker.checkAvailability(context, version);
        }
        this.cache.put(version, result);
        return result;
    }
}
