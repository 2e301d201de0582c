package app.ads;

/** Stand-in for the ads SDK's script host, which the SDK hands to its script tasks. */
public interface ScriptHost {
    void callJs(String name);
}
