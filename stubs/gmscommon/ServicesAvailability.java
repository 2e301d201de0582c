package gmscommon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Stand-in for the Play-services availability check, answered from the package manager. */
public final class ServicesAvailability implements AvailabilityChecker {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();
    public static final String PACKAGE = "com.google.android.gms";
    public static final int SERVICE_MISSING = 1;
    public static final int UPDATE_REQUIRED = 2;

    private ServicesAvailability() {
    }

    /** SERVICE_MISSING without the Play-services package, UPDATE_REQUIRED below minVersion, else 0. */
    @Override
    public final int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        // Only 0, 1 or 2 come back here; the library also reports disabled or invalid services
        // with other codes.
        return info.versionCode < minVersion ? UPDATE_REQUIRED : ConnectionStatus.SUCCESS.code;
    }
}
