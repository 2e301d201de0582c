package gmsinternal;

/** Stand-in for the Play-services connection-failure listener handed to a client factory. */
public interface FailureListener {
}
