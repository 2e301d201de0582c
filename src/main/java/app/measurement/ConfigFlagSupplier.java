/*
 * Supplies a flag value by reading the current value from the shared ConfigFlags supplier on each
 * get; INSTANCE is the shared instance.
 */
package app.measurement;

import app.internal.ConfigFlagValues;
import app.internal.ConfigFlags;

import java.util.List;

public final class ConfigFlagSupplier implements FlagSupplier {
    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return ((ConfigFlagValues) ConfigFlags.instance.supplier.get()).value();
    }
}
