package app.ads;

/** Stand-in for the ads SDK's source of values for a value sink. */
public interface AdsSource {
}
