package app.ads;

/** Stand-in for the protobuf-lite enum value checks that a schema names. */
public final class ValueChecks {
    public static final ValueChecks verifier = new ValueChecks();

    private ValueChecks() {
    }
}
