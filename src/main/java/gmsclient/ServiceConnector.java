/*
 * Shares one service binding among the ServiceConnection callbacks held in connections. State is 2
 * while unbound, 3 while binding and 1 once connected. bindService binds through the pool's
 * tracker and, when that succeeds, posts a delayed message 1 keyed by this connector's key. The
 * connect and disconnect callbacks cancel that message under the pool lock, record the binder and
 * component name, and pass the event to every registered connection.
 */
package gmsclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnector implements ServiceConnection, BoundConnection {
    /**
     * Its values are the ServiceConnection callbacks notified on each connect and disconnect.
     */
    public final HashMap connections = new HashMap();
    public final ConnectionPool connectionManager;
    public final ConnectionKey key;
    public ComponentName componentName;
    public int state;
    public IBinder binder;
    public boolean bound;

    public ServiceConnector(ConnectionPool pool, ConnectionKey key) {
        this.connectionManager = pool;
        this.key = key;
        this.state = 2;
    }

    public final void bindService(String tag, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On Android 12 and later, unsafe intent launches are permitted for the bind. The previous
        // policy is restored in finally even if binding throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionPool pool = this.connectionManager;
            binding.BindingTracker tracker = pool.tracker;
            Context context = pool.context;
            ConnectionKey connectionKey = this.key;
            this.bound = tracker.bindService(context, tag, connectionKey.toIntent(context), this, connectionKey.bindFlags, executor);
            if (this.bound) {
                // Schedule a timeout in case the service never connects.
                Message obtainMessage = this.connectionManager.handler.obtainMessage(1, this.key);
                ConnectionPool pool2 = this.connectionManager;
                pool2.handler.sendMessageDelayed(obtainMessage, pool2.bindTimeoutMillis);
            } else {
                // A failed bind returns to state 2 and still unbinds. An IllegalArgumentException
                // from unbinding is ignored.
                this.state = 2;
                try {
                    ConnectionPool pool3 = this.connectionManager;
                    pool3.tracker.unbindService(pool3.context, this);
                } catch (IllegalArgumentException unused) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.connectionManager.lock) {
            // Removing message 1 for this key cancels the pending bind timeout.
            this.connectionManager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every connection has been notified, all while the pool
            // lock is held.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.connectionManager.lock) {
            this.connectionManager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            // Disconnect returns the state to 2, clears the binder and keeps the new component
            // name.
            this.state = 2;
        }
    }
}
