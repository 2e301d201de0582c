package app.ads;

/** Stand-in for the ads SDK's value sink: told each value. */
public interface ValueSink {
    void onValue(Object value);
}
