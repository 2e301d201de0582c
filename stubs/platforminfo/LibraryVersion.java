package platforminfo;

/** Stand-in for the platform-info library's version record (Firebase platform info is not served). */
public final class LibraryVersion {
}
