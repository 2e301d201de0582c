/*
 * Supplies a flag value by reading the current value from the ServiceFlags supplier on every get.
 */
package app.measurement;

import app.internal.ServiceFlags;

import java.util.List;

public final class ServiceFlagSupplier implements FlagSupplier {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return ServiceFlags.supplier.get().value();
    }
}
