package app.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the measurement service's flag registry: the flags whose cache a refresh fills. */
public final class FlagRegistry {
    public static final List<CachedFlag> flags = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
