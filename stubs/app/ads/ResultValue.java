package app.ads;

/** Stand-in for the ads SDK's result value. */
public interface ResultValue {
}
