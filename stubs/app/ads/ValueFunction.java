package app.ads;

/** Stand-in for the ads SDK's function from one value to another. */
public interface ValueFunction {
    Object apply(Object value);
}
