package app.ads;

/** Stand-in for the ads SDK's task identity, compared by reference. */
public final class TaskKey {
}
