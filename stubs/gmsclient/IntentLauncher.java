package gmsclient;

/** Stand-in for the Play-services intent launcher base: something that starts an intent. */
public abstract class IntentLauncher {
    public abstract void launch();
}
