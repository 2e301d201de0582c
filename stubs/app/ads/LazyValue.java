package app.ads;

/** Stand-in for the ads SDK's lazy value: holds the provider of a value made only when asked. */
public final class LazyValue {
    public final ValueProvider provider;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }
}
