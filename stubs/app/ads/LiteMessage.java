package app.ads;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the protobuf-lite message base: keeps each message class's default instance. */
public abstract class LiteMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void setDefault(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /** Answers the message's generated operations (new instance, builder, default instance...). */
    public abstract Object dynamicOp(int op, LiteMessage message);
}
