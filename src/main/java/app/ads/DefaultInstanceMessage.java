/*
 * Message type whose shared default instance is registered with LiteMessage when the class loads;
 * dynamicOp answers numbered requests by returning a flag byte, schema info, a fresh instance, a
 * builder or that default.
 */
package app.ads;

public final class DefaultInstanceMessage extends LiteMessage implements MessageContract {
    private static final DefaultInstanceMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestampMillis;
    private int intervalMillis;

    static {
        DefaultInstanceMessage defaultInstance = new DefaultInstanceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.setDefault(DefaultInstanceMessage.class, defaultInstance);
    }

    /**
     * New instances start with timestampMillis at -1 and intervalMillis at 1000 rather than zero.
     */
    public DefaultInstanceMessage() {
        this.timestampMillis = -1L;
        this.intervalMillis = 1000;
    }

    @Override
    public final Object dynamicOp(int op, LiteMessage message) {
        Object result;
        switch (op) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", ValueChecks.verifier};
                result = new MessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new DefaultInstanceMessage();
                break;
            case 5:
                result = new DefaultInstanceMessageBuilder();
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            // Any op code other than 1, 3, 4, 5 or 6 yields null.
            default:
                result = null;
        }

        return result;
    }

    public static DefaultInstanceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
