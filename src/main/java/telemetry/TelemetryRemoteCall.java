/*
 * Carries one untyped payload and plays two roles. As a remote call, it uploads a telemetry
 * ResponseList over the service binder. As a task continuation, it remaps certain app set ID
 * failures. Each role casts the payload to the type it expects, so a given instance is only usable
 * in the role matching what it was built with.
 */
package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdsResult;
import app.ads.AdsSource;
import app.ads.ValueHandler;
import app.ads.ValueSink;

import appset.AppSetIdClient;

import gmsapi.ApiDescriptor;
import gmsapi.ApiFailure;

import gmsbase.BaseProxy;

import gmsclient.BoundClientBase;
import gmsclient.OptionalKey;
import gmsclient.ResponseList;

import gmsinternal.RemoteCall;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;
import tasks.TaskUtils;

public final class TelemetryRemoteCall implements RemoteCall, ValueSink, ValueHandler, TaskContinuation {
    /**
     * Each role casts this Object to its own type: ResponseList in execute, AppSetIdClient in
     * then.
     */
    public final Object payload;

    public TelemetryRemoteCall(int i, Object payload) {
        this.payload = payload;
    }

    public TelemetryRemoteCall(AdsSource source) {
        this.payload = source;
    }

    @Override
    public final void execute(ApiDescriptor.Client client, TaskSource taskSource) {
        try {
            Parcelable data = (ResponseList) this.payload;
            BoundClientBase boundClient = (TelemetryServiceClient) client;
            ApiDescriptor<OptionalKey> api = TelemetryApiClient.API;
            BaseProxy proxy = (TelemetryServiceProxy) boundClient.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the service side can check the parcel's
            // descriptor before reading the list.
            parcel.writeInterfaceToken(proxy.descriptor);
            // A leading 0 marks a null list and 1 marks a present one, followed by the list's own
            // parcel form.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                // FLAG_ONEWAY makes this a one-way transaction, so no reply parcel is passed and the
                // result is set without waiting for the service.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // This is reached only if transact returns normally; any failure skips it and
            // propagates through rethrow.
            taskSource.task.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(PendingTask task) {
        AppSetIdClient appSetIdClient = (AppSetIdClient) this.payload;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception failure = task.getException();
            if (failure instanceof ApiFailure) {
                int code = ((ApiFailure) failure).status.code;
                // For codes 43001, 43002, 43003 or 17, the failed task is replaced by the fallback
                // client's own request.
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    return appSetIdClient.fallback.requestInfo();
                } else if (code == 43000) {
                    return TaskUtils.forFailure(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (code == 15) {
                    return TaskUtils.forFailure(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        // Successful and canceled tasks, non-ApiFailure exceptions and unlisted codes all pass
        // through unchanged.
        return task;
    }

    @Override
    public final void onValue(Object obj) {
        // Only checks the value's type; the result is not used.
        AdsResult result = (AdsResult) obj;
    }

    // Rethrows checked exceptions from the binder call unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape undeclared and unwrapped, and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
