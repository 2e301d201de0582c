package app.ads;

/** Stand-in for the ads SDK's ad event listener: told that an ad event happened. */
public interface AdEventListener {
    void onAdEvent();
}
