package gmsclient;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the Play-services client base that API clients extend. */
public abstract class ServiceClientBase extends BoundClientBase {
    protected ServiceClientBase(Context context, Looper looper, int serviceId, ClientConfig config, gmsinternal.ConnectionListener connectionListener, gmsinternal.FailureListener failureListener) {
    }
}
