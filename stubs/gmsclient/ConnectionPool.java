package gmsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play-services pool of shared service bindings: the context it binds with, its
 * lock, the main-looper handler that bind timeouts are posted to, and the timeout itself.
 */
public final class ConnectionPool {
    public final Object lock = new Object();
    public final binding.BindingTracker tracker = new binding.BindingTracker();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final long bindTimeoutMillis;

    public ConnectionPool(Context context, long bindTimeoutMillis) {
        this.context = context;
        this.bindTimeoutMillis = bindTimeoutMillis;
    }
}
