package app.ads;

import java.util.HashSet;

/** Stand-in for the media library's module registry: keeps the names of the modules loaded. */
public final class ModuleRegistry {
    private static final HashSet<String> MODULES = new HashSet<>();

    private ModuleRegistry() {
    }

    public static synchronized void register(String name) {
        MODULES.add(name);
    }
}
