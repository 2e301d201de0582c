/*
 * One runnable serving two jobs, chosen by the mode its constructor fixes: mode 0 applies an
 * attribute change to the engine, and mode 1 fetches the app instance id from the remote
 * measurement service and reports it to a result receiver. The target and payload fields change
 * type with the mode, so each branch casts them to the types its constructor stored.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Checks;
import app.internal.RemoteResultReceiver;

public final class AppInstanceIdTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final AppMetadata metadata;

    public AppInstanceIdTask(MeasurementServiceStub stub, AttributeParcel attribute, AppMetadata appMetadata) {
        this.mode = 0;
        this.target = stub;
        this.payload = attribute;
        this.metadata = appMetadata;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementServiceStub stub = (MeasurementServiceStub) this.target;
                stub.engine.ensureInitialized();
                // A null attribute value means deletion; any other value is stored for the app
                // described by metadata.
                if (((AttributeParcel) this.payload).getValue() == null) {
                    stub.engine.removeAttribute((AttributeParcel) this.payload, this.metadata);
                } else {
                    ((MeasurementServiceStub) this.target).engine.storeAttribute((AttributeParcel) this.payload, this.metadata);
                }
                return;
            default: {
                String str = null;
                // The finally block always sends str to the receiver, so it gets null on denied
                // consent, a missing service, a RemoteException or a null result from the service.
                try {
                    // Without analytics storage consent the cached id is cleared both in memory
                    // and in preferences.
                    if (!((RemoteServiceClient) this.target).hub.prefs().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ((RemoteServiceClient) this.target).hub.logger().debug.log("Analytics storage consent denied; will not get app instance id");
                        ((RemoteServiceClient) this.target).hub.identity().appInstanceId.set(null);
                        ((RemoteServiceClient) this.target).hub.prefs().appInstanceId.setValue(null);
                    } else {
                        MeasurementServiceApi service = ((RemoteServiceClient) this.target).service;
                        if (service == null) {
                            ((RemoteServiceClient) this.target).hub.logger().error.log("Failed to get app instance id");
                        } else {
                            Checks.checkNotNull(this.metadata);
                            str = service.getAppInstanceId(this.metadata);
                            // A null id leaves the cached values untouched, but the idle timer is
                            // still restarted because the service call returned.
                            if (str != null) {
                                ((RemoteServiceClient) this.target).hub.identity().appInstanceId.set(str);
                                ((RemoteServiceClient) this.target).hub.prefs().appInstanceId.setValue(str);
                            }
                            ((RemoteServiceClient) this.target).restartIdleTimer();
                        }
                    }
                }  catch (RemoteException e) {
                    ((RemoteServiceClient) this.target).hub.logger().error.log(e, "Failed to get app instance id");
                } finally {
                    ((RemoteServiceClient) this.target).hub.utilities().sendString(str, (RemoteResultReceiver) this.payload);
                }
                return;
            }
        }
    }

    public AppInstanceIdTask(RemoteServiceClient client, AppMetadata appMetadata, RemoteResultReceiver receiver) {
        this.mode = 1;
        this.target = client;
        this.metadata = appMetadata;
        this.payload = receiver;
    }
}
