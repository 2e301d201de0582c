package apicallbacks;

/** Stand-in for the Play-services API connection callbacks. */
public interface ConnectionListener {
    void handleConnected();

    void handleSuspended(int reason);
}
