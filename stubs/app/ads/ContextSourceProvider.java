package app.ads;

/** Stand-in for the ads SDK's context provider: gives the context of the module it holds. */
public final class ContextSourceProvider implements ValueProvider {
    public final ContextSource source;

    public ContextSourceProvider(ContextSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.context();
    }
}
