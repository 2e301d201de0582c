/*
 * Adapts an apicallbacks.ConnectionListener to ServiceClient.ConnectionCallbacks. It forwards
 * connected and suspended events, passing the suspension reason through unchanged.
 */
package gmsclient;

public final class ListenerAdapter implements ServiceClient.ConnectionCallbacks {
    public final apicallbacks.ConnectionListener delegate;

    public ListenerAdapter(apicallbacks.ConnectionListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        this.delegate.handleSuspended(reason);
    }

    @Override
    public final void onConnected() {
        this.delegate.handleConnected();
    }
}
