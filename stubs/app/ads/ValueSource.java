package app.ads;

/** Stand-in for the ads SDK's value source, which the SDK hands in. */
public interface ValueSource {
    Object value();
}
