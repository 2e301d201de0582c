package app.ads;

/** Stand-in for the ads SDK's clock, which a scoped service carries. */
public final class ClockSource {
}
