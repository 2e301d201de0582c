package gmsclient;

/** Stand-in for the Play-services client settings handed to a client factory. */
public final class ClientConfig {
}
