package apicallbacks;

/** Stand-in for the Play-services API connection-failure listener. */
public interface FailureHandler {
    void handleConnectionFailed(gmscommon.ConnectionStatus status);
}
