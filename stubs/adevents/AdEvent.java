package adevents;

/** Stand-in for the ads SDK's initialization event. */
public final class AdEvent {
}
