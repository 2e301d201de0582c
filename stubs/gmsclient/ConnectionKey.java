package gmsclient;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Play-services key of a shared binding: service action, package, bind flags. */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final int bindFlags;

    public ConnectionKey(String action, String packageName, int bindFlags) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
    }

    /** The intent that binds the service. */
    public final Intent toIntent(Context context) {
        return new Intent(this.action).setPackage(this.packageName);
    }
}
