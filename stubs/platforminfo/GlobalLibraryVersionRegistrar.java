package platforminfo;

/** Stand-in for the platform-info library's process-wide version registry. */
public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;
}
