/*
 * Adapts an apicallbacks.FailureHandler to ServiceClient.FailureListener, passing each
 * connection-failure status straight to the handler.
 */
package gmsclient;

public final class ConnectionFailedAdapter implements ServiceClient.FailureListener {
    public final apicallbacks.FailureHandler delegate;

    public ConnectionFailedAdapter(apicallbacks.FailureHandler handler) {
        this.delegate = handler;
    }

    @Override
    public final void onConnectionFailed(gmscommon.ConnectionStatus status) {
        this.delegate.handleConnectionFailed(status);
    }
}
