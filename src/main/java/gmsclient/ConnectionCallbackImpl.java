package gmsclient;

/**
 * Connection task that passes its result on to the client's progress listener.
 */
public final class ConnectionCallbackImpl extends PendingConnectionTask {
    public final ServiceClient manager;

    public ConnectionCallbackImpl(ServiceClient client, int statusCode) {
        super(client, statusCode, null);
        this.manager = client;
    }

    @Override
    public final void handleFailure(gmscommon.ConnectionStatus status) {
        this.manager.getClass();
        this.manager.progressListener.reportResult(status);
        this.manager.getClass();
        // The current time is read and discarded here.
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        this.manager.progressListener.reportResult(gmscommon.ConnectionStatus.SUCCESS);
        return true;
    }
}
