package app.ads;

/** Stand-in for the ads SDK's listener host: gives its listener, or null when none is set. */
public interface ListenerHost {
    AdEventListener listener();
}
