package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.internal.RemoteResultReceiver;

/** Stand-in for the measurement service's utilities: sends results back to another process. */
public final class MeasurementUtilities {
    public final MeasurementHub hub;

    public MeasurementUtilities(MeasurementHub hub) {
        this.hub = hub;
    }

    /** Sends the string (null too) under "result"; a failed send is logged. */
    public final void sendString(String value, RemoteResultReceiver receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("result", value);
        try {
            receiver.send(bundle);
        } catch (RemoteException e) {
            hub.logger().warning.log(e, "Failed to return string value");
        }
    }
}
