package app.ads;

/** Stand-in for the media library's state checks. */
public final class Conditions {
    private Conditions() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
