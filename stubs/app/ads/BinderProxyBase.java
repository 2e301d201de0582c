package app.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's binder proxy base: holds the remote binder and its interface name. */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
