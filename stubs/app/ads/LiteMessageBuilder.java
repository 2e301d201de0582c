package app.ads;

/** Stand-in for the protobuf-lite builder base: holds the default instance it builds from. */
public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
