package androidx.activity;

/** Stand-in for the string-builder helper that the app's build tool produced. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
