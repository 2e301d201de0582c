/*
 * Adapts the local event listener interface to a remote listener, forwarding each event's time,
 * bundle and two strings unchanged.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.internal.RemoteEventListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerForwarder implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final RemoteEventListener listener;

    public EventListenerForwarder(AppMeasurementDynamiteService service, RemoteEventListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.listener.onEvent(j, bundle, str, str2);
        }  catch (RemoteException e) {
            // A RemoteException is logged as a warning when the service has a hub and is otherwise
            // dropped, so it never reaches the caller.
            MeasurementHub hub = this.service.hub;
            if (hub != null) {
                MeasurementLogger logger = hub.logger();
                logger.warning.log(e, "Event listener threw exception");
            }
        }
    }
}
