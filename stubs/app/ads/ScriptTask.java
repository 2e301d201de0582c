package app.ads;

/** Stand-in for the ads SDK's task applied to a script host. */
public interface ScriptTask {
    void applyTo(ScriptHost host);
}
