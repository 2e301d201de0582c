package app.ads;

/** Stand-in for the ads SDK's lazy-value helper. */
public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue of(ValueProvider provider) {
        return new LazyValue(provider);
    }
}
