package app.ads;

/** Stand-in for the ads SDK's result of an ad task. */
public interface AdResult {
}
