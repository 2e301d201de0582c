package gmsinternal;

import android.os.RemoteException;

import gmsapi.ApiDescriptor;

import tasks.TaskSource;

/** Stand-in for the Play-services remote call: runs on a connected client and completes the task. */
public interface RemoteCall {
    void execute(ApiDescriptor.Client client, TaskSource source) throws RemoteException;
}
