package app.ads;

/** Stand-in for the ads SDK's value handed to a value sink. */
public interface AdsResult {
}
