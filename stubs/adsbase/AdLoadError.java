package adsbase;

/** Stand-in for the ads SDK's load error (the stand-in ads always load). */
public final class AdLoadError {
}
