package binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/** Stand-in for the Play-services binding tracker: binds and unbinds services through a Context. */
public final class BindingTracker {
    /** Binds the service; its callbacks run on the executor when one is given (API 29 on). */
    public final boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
