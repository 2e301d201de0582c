package app.ads;

/** Stand-in for the ads SDK's internal ad event. */
public interface AdEvent {
}
