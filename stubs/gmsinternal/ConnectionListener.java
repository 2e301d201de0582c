package gmsinternal;

/** Stand-in for the Play-services connection callbacks handed to a client factory. */
public interface ConnectionListener {
}
