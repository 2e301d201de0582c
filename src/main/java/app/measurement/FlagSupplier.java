/*
 * Supplies a flag's current value; CachedFlag calls get and falls back to defaults.
 */
package app.measurement;

public interface FlagSupplier {
    Object get();
}
