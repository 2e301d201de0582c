package app.measurement;

import android.os.RemoteException;

/** Stand-in for the bound measurement service, which the binding hands in. */
public interface MeasurementServiceApi {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;
}
