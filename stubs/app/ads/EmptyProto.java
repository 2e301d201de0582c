package app.ads;

/** Stand-in for protobuf's empty message, whose builder is DefaultEmptyMessage. */
public final class EmptyProto extends LiteMessage implements MessageContract {
    private static final EmptyProto DEFAULT_INSTANCE = new EmptyProto();

    public static EmptyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicOp(int op, LiteMessage message) {
        switch (op) {
            case 4:
                return new EmptyProto();
            case 5:
                return new DefaultEmptyMessage();
            case 6:
                return DEFAULT_INSTANCE;
            // Unmatched ops give null; protobuf's generated messages answer more ops.
            default:
                return null;
        }
    }
}
