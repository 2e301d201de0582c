package gmsinternal;

import android.os.RemoteException;

import gmsapi.ApiDescriptor;

import gmscommon.ApiFeature;

import tasks.TaskSource;

/** Stand-in for the Play-services task call: what an API client submits to run on its service. */
public abstract class TaskCall {
    public abstract void run(ApiDescriptor.Client client, TaskSource source) throws RemoteException;

    /** Collects the call and the features it needs. */
    public static final class Builder<C extends ApiDescriptor.Client> {
        public ApiFeature[] features;
        public boolean autoResolve;
        public RemoteCall call;
        public int methodKey;
    }
}
