package gmsbase;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Play-services binder proxy base: the remote binder and its interface descriptor. */
public abstract class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
