package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's store of offline pings: the context it works in. */
public final class OfflinePingStore {
    public final Context context;

    public OfflinePingStore(Context context) {
        this.context = context;
    }
}
