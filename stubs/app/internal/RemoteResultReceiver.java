package app.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the measurement service's result receiver in another process, which that side hands in. */
public interface RemoteResultReceiver {
    void send(Bundle result) throws RemoteException;
}
