package app.ads;

/** Stand-in for the ads SDK's result source. */
public interface ResultSource {
}
