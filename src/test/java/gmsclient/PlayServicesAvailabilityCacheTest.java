/*
 * Drives one PlayServicesAvailabilityCache through installing and removing the services package,
 * to pin down which codes it returns and what it remembers between calls. A client that does not
 * require the services gets 0. Otherwise the installed version is compared with the client's
 * minimum: 1 when the package is missing, 2 when it is too old, and 0 when it is new enough.
 */
package gmsclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import gmsapi.ApiDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesAvailabilityCacheTest {
    @Test
    public void cachesCodesAndReusesAHigherAvailableVersion() {
        Context context = RuntimeEnvironment.getApplication();
        PlayServicesAvailabilityCache cache = new PlayServicesAvailabilityCache();
        // The same cache object is used for every call, so each answer can depend on what earlier
        // calls stored.
        assertEquals(0, cache.getAvailabilityCode(context, client(false, 100)));
        // Without the Play-services package: missing, and that error stays cached.
        assertEquals(1, cache.getAvailabilityCode(context, client(true, 100)));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 12000;
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(1, cache.getAvailabilityCode(context, client(true, 100)));
        // A new minimum version is checked again against the installed 12000: 12000 passes with 0,
        // and 13000 is too old and gets 2.
        assertEquals(0, cache.getAvailabilityCode(context, client(true, 12000)));
        assertEquals(2, cache.getAvailabilityCode(context, client(true, 13000)));
        shadowOf(context.getPackageManager()).removePackage("com.google.android.gms");
        // 12000 is known to be available, so 11000 is too, without asking the package manager.
        assertEquals(0, cache.getAvailabilityCode(context, client(true, 11000)));
    }

    /**
     * An anonymous client that returns the given flag and minimum version, so each call can vary
     * both inputs.
     */
    private static ApiDescriptor.Client client(boolean requiresServices, int minVersion) {
        return new ApiDescriptor.Client() {
            @Override
            public boolean requiresGooglePlayServices() {
                return requiresServices;
            }

            @Override
            public int getMinApkVersion() {
                return minVersion;
            }
        };
    }
}
