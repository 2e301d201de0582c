package adevents;

/** Stand-in for the ads SDK's initialization listener. */
public interface AdEventListener {
    void onAdEvent(AdEvent adEvent);
}
