/*
 * Holds one named flag whose value comes from a FlagSupplier, plus a cached copy for main-thread
 * readers. A worker-thread read refreshes the cache of every flag in FlagRegistry, then queries
 * this flag's supplier directly; a main-thread read only returns the cache. The static LOCK guards
 * cache writes and main-thread reads.
 */
package app.measurement;

import app.config.ConfigHolder;
import app.threading.Threads;

import java.util.List;

public final class CachedFlag {
    public static final Object LOCK;
    public final Object defaultValue;
    public final Object lock;
    public final Object fallbackValue;
    public final String name;
    public final FlagSupplier supplier;
    public volatile Object cachedValue;

    public final Object getValue(Object obj) {
        synchronized (this.lock) {
        }
        // A non-null argument overrides everything and is returned unchanged.
        if (obj != null) {
            return obj;
        }
        // Before the config holder exists only the default is returned, and no supplier runs.
        if (ConfigHolder.instance == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (Threads.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // A SecurityException stops the refresh loop partway, leaving later flags with their
        // previous cached values.
        try {
            // Refresh the cached value of every registered flag
            for (CachedFlag cachedFlag : (List<CachedFlag>) FlagRegistry.flags) {
                if (Threads.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A supplier throwing IllegalStateException leaves null in the cache. Example:
                // default 5, supplier throws, cache becomes null, and a main-thread read returns
                // 5.
                Object obj2 = null;
                try {
                    FlagSupplier supplier = cachedFlag.supplier;
                    if (supplier != null) {
                        obj2 = supplier.get();
                    }
                }  catch (IllegalStateException e) {
                }
                synchronized (LOCK) {
                    cachedFlag.cachedValue = obj2;
                }
            }
        }  catch (SecurityException ignore) {
        }
        FlagSupplier flagSupplier = this.supplier;
        if (flagSupplier == null) {
            return this.defaultValue;
        }
        try {
            return flagSupplier.get();
        }  catch (SecurityException | IllegalStateException e) {
            return this.defaultValue;
        }
    }

    static {
        LOCK = new Object();
    }

    public CachedFlag(String str, Object obj, Object obj2, FlagSupplier flagSupplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = str;
        this.defaultValue = obj;
        this.fallbackValue = obj2;
        this.supplier = flagSupplier;
    }
}
