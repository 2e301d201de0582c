package app.ads;

/** Stand-in for the protobuf-lite message interface, which messages and builders carry. */
public interface MessageContract {
}
