package adsutil;

import android.os.RemoteException;

/** Stand-in for the ads service that sends buffered offline pings. */
public interface PingSenderService {
    void scheduleOfflinePingSender(wrapping.ObjectHolder<?> context) throws RemoteException;
}
