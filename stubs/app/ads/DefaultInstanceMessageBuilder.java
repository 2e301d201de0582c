package app.ads;

/** Stand-in for the generated builder of DefaultInstanceMessage. */
public final class DefaultInstanceMessageBuilder extends LiteMessageBuilder implements MessageContract {
    public DefaultInstanceMessageBuilder() {
        super(DefaultInstanceMessage.getDefaultInstance());
    }
}
