package app.ads;

/** Stand-in for the ads SDK's timing recorder, which the SDK hands in: spans begin and end by name. */
public interface TimingSink {
    void begin(String name);

    void end(String name, String value);
}
