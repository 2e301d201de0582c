package app.ads;

/** Stand-in for the media decoder's format holder, which a buffer carries along. */
public final class SampleInfo {
}
