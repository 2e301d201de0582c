package gmsclient;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Play-services client bound to one remote service interface. */
public abstract class BoundClientBase implements gmsapi.ApiDescriptor.Client {
    /** The service interface once connected, null before. */
    public volatile IInterface service;

    public final IInterface getService() {
        return this.service;
    }

    public abstract gmscommon.ApiFeature[] getRequiredFeatures();

    public abstract Bundle buildExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface asInterface(IBinder binder);
}
