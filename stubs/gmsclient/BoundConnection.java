package gmsclient;

/** Stand-in for the Play-services marker of a connection shared through a ConnectionPool. */
public interface BoundConnection {
}
