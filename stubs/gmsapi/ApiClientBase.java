package gmsapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import gmsclient.BoundClientBase;
import gmsclient.ClientConfig;

import gmscommon.ConnectionStatus;
import gmscommon.ServicesAvailability;

import gmsinternal.TaskCall;

import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Stand-in for the Play-services API client base: each call builds the API's client, binds the
 * service that the client names in the Play-services package and runs the call once it is there.
 */
public abstract class ApiClientBase<O extends ApiDescriptor.Options> {
    public final Context context;
    public final ApiDescriptor<O> api;
    public final O options;

    /**
     * The settings are ignored here; in Play services they give the client its looper and
     * exception mapper.
     */
    protected ApiClientBase(Context context, ApiDescriptor<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Runs the call on a freshly bound client; a refused bind fails the task with SERVICE_MISSING. */
    public final TaskImpl submit(int kind, TaskCall call) {
        TaskSource source = new TaskSource();
        BoundClientBase client = (BoundClientBase) this.api.factory.buildClient(this.context, Looper.getMainLooper(), new ClientConfig(), this.options, null, null);
        Intent intent = new Intent(client.getStartServiceAction()).setPackage(ServicesAvailability.PACKAGE);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                client.service = client.asInterface(binder);
                try {
                    call.run(client, source);
                } catch (RemoteException e) {
                    source.task.setException(e);
                }
                // Unbinds after every call; the Play-services client keeps its connection between
                // calls.
                ApiClientBase.this.context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client.service = null;
            }
        };
        if (!this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            this.context.unbindService(connection);
            source.task.setException(new ApiFailure(new ConnectionStatus(ServicesAvailability.SERVICE_MISSING)));
        }
        return source.task;
    }

    /** How the API's calls are made. */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
