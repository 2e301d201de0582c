/*
 * Receives binding callbacks for one ServiceClient and turns them into messages on the client's
 * handler. On connect it stores a broker for the binder under brokerLock and posts message 7
 * carrying a ConnectionCallbackImpl. On disconnect it clears the broker and posts message 6. A
 * null binder posts message 4 or 5 instead and sets no broker.
 */
package gmsclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceClient connectionManager;
    public final int serviceId;

    public ServiceConnectionListener(ServiceClient client, int serviceId) {
        this.connectionManager = client;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBroker broker;
        ServiceClient client = this.connectionManager;
        if (iBinder == null) {
            int state;
            synchronized (client.stateLock) {
                state = client.state;
            }
            int what;
            // While the client's state is 3, a null binder marks the connection as failed and
            // picks message 5; any other state picks 4. Either message carries the current
            // generation and 16.
            if (state == 3) {
                client.connectFailed = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
            return;
        }
        // The broker is set under brokerLock, the same lock onServiceDisconnected uses to clear
        // it. The handler message is sent after the lock is released.
        synchronized (client.brokerLock) {
            ServiceClient target = this.connectionManager;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Use the local broker directly when the binder lives in this process.
            if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceBroker)) {
                broker = (ServiceBroker) queryLocalInterface;
            } else {
                broker = new ServiceBrokerProxy(iBinder);
            }
            target.broker = broker;
        }
        ServiceClient owner = this.connectionManager;
        int id = this.serviceId;
        Handler handler2 = owner.handler;
        // Message 7 carries the service id and a task built with status 0, whose success reports
        // SUCCESS to the progress listener.
        handler2.sendMessage(handler2.obtainMessage(7, id, -1, new ConnectionCallbackImpl(owner, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient client;
        synchronized (this.connectionManager.brokerLock) {
            ServiceClient target = this.connectionManager;
            target.broker = null;
            client = target;
        }
        Handler handler = client.handler;
        // Message 6 carries the service id and 1, and is sent after the broker has been cleared.
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }
}
