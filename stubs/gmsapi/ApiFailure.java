package gmsapi;

import gmscommon.ConnectionStatus;

/** Stand-in for the Play-services API exception: the status a call failed with. */
public final class ApiFailure extends Exception {
    public final ConnectionStatus status;

    public ApiFailure(ConnectionStatus status) {
        super(status.code + ": API call failed");
        this.status = status;
    }
}
