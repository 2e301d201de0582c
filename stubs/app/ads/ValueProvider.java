package app.ads;

/** Stand-in for the ads SDK's injection provider: gives a value each time it is asked. */
public interface ValueProvider {
    Object get();
}
