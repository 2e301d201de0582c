/*
 * Pairs a ServiceClient with a request code. The client field is not final, so it can be replaced
 * after construction.
 */
package gmsclient;

public final class ClientRequest extends CallbackBinder {
    public ServiceClient client;
    public final int requestCode;

    public ClientRequest(ServiceClient client, int requestCode) {
        this.client = client;
        this.requestCode = requestCode;
    }
}
