package app.ads;

/** Stand-in for the ads SDK's value consumer. */
public interface ValueConsumer {
    void accept(Object value);
}
