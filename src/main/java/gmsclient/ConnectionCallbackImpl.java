/*
 * Connection task that reports its outcome to the client's progress listener. Success reports
 * ConnectionStatus.SUCCESS and returns true, and failure passes the given status through. The
 * status code goes to the superclass with a null third argument.
 */
package gmsclient;

public final class ConnectionCallbackImpl extends PendingConnectionTask {
    public final ServiceClient client;

    public ConnectionCallbackImpl(ServiceClient client, int statusCode) {
        super(client, statusCode, null);
        this.client = client;
    }

    @Override
    public final void handleFailure(gmscommon.ConnectionStatus status) {
        this.client.progressListener.reportResult(status);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        this.client.progressListener.reportResult(gmscommon.ConnectionStatus.SUCCESS);
        return true;
    }
}
