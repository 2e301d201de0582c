package gmsclient;

import android.os.Bundle;

/** Stand-in for the Play-services connection step that reports a bind result to its client. */
public abstract class PendingConnectionTask {
    protected PendingConnectionTask(ServiceClient client, int statusCode, Bundle extras) {
    }

    public abstract void handleFailure(gmscommon.ConnectionStatus status);

    public abstract boolean handleSuccess();
}
