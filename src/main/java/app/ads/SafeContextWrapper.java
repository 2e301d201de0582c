/*
 * Context wrapper created with no base context, whose overridden accessors all throw
 * NullPointerException through throw null; the static unwrap is the part meant to be called.
 */
package app.ads;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class SafeContextWrapper extends ContextWrapper {
    protected SafeContextWrapper() {
        super(null);
    }

    /**
     * For a SafeContextWrapper this returns its base context; for any other context it prefers the
     * application context and falls back to the context itself when that is null.
     */
    public static Context unwrap(Context base) {
        if (!(base instanceof SafeContextWrapper)) {
            Context context = base.getApplicationContext();
            if (context == null) {
                return base;
            }
            base = context;
        } else {
            base = ((SafeContextWrapper)base).getBaseContext();
        }
        return base;
    }

    @Override
    public final Context getApplicationContext() {
        throw null;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    @Override
    public final synchronized String getPackageName() {
        throw null;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        throw null;
    }
}
