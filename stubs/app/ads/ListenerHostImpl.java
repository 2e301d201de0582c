package app.ads;

/** Stand-in for the ads SDK's listener host: holds the listener it is given. */
public final class ListenerHostImpl implements ListenerHost {
    private final AdEventListener listener;

    public ListenerHostImpl(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public AdEventListener listener() {
        return listener;
    }
}
