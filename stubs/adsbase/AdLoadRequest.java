package adsbase;

/** Stand-in for the ads SDK's ad request: the stand-in ads need no targeting. */
public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
