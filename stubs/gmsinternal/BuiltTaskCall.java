package gmsinternal;

import android.os.RemoteException;

import gmsapi.ApiDescriptor;

import gmscommon.ApiFeature;

import tasks.TaskSource;

/** Stand-in for the Play-services task call made from a TaskCall.Builder: runs the builder's call. */
public final class BuiltTaskCall extends TaskCall {
    public final RemoteCall call;

    public BuiltTaskCall(TaskCall.Builder builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.call = builder.call;
    }

    @Override
    public final void run(ApiDescriptor.Client client, TaskSource source) throws RemoteException {
        this.call.execute(client, source);
    }
}
