package app.ads;

/** Stand-in for the ads SDK's value handler role. */
public interface ValueHandler {
}
