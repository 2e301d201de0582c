/*
 * Function that ignores its argument and returns the wrapped source's value on each call.
 */
package app.ads;

public final class ValueSupplier implements ValueFunction {
    public final ValueSource provider;

    public ValueSupplier(ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        return this.provider.value();
    }
}
