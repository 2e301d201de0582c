package app.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the measurement service's event listener in another process, which that side hands in. */
public interface RemoteEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
