/*
 * Builder over the EmptyProto default instance; the int constructor argument is ignored.
 */
package app.ads;

public final class DefaultEmptyMessage extends LiteMessageBuilder implements MessageContract {
    public DefaultEmptyMessage() {
        super(EmptyProto.defaultInstance());
    }

    public DefaultEmptyMessage(int arg) {
        super(EmptyProto.defaultInstance());
    }
}
