package gmsclient;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Play-services base client: its connection state, the broker binder and the
 * handler that connection events are posted to.
 */
public final class ServiceClient {
    public final Object stateLock = new Object();
    public final Object brokerLock = new Object();
    public final AtomicInteger generation = new AtomicInteger();
    public final Handler handler;
    public int state;
    public boolean connectFailed;
    public ServiceBroker broker;
    public ProgressListener progressListener;

    public ServiceClient(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** Told when the client is connected. */
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int reason);
    }

    /** Told when a connection fails. */
    public interface FailureListener {
        void onConnectionFailed(gmscommon.ConnectionStatus status);
    }

    /** Told how a connect attempt ended. */
    public interface ProgressListener {
        void reportResult(gmscommon.ConnectionStatus status);
    }
}
