package app.ads;

/** Stand-in for the ads SDK's ping that is buffered while offline. */
public final class OfflinePing {
    public final long timestamp;
    public final String gwsQueryId;
    public final String url;
    public final int eventState;

    public OfflinePing(long timestamp, String gwsQueryId, String url, int eventState) {
        this.timestamp = timestamp;
        this.gwsQueryId = gwsQueryId;
        this.url = url;
        this.eventState = eventState;
    }
}
