package gmsclient;

import android.os.IBinder;

/** Stand-in for the Play-services broker proxy: holds a remote broker binder. */
public final class ServiceBrokerProxy extends gmsbase.BaseProxy implements ServiceBroker {
    public ServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }
}
