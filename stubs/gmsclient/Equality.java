package gmsclient;

/** Stand-in for the Play-services equality helper. */
public final class Equality {
    private Equality() {
    }

    /** True when both are null or the first equals the second. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
