package app.support;

/** Stand-in for the support library's callback holder: an owner and the callback it has pending. */
public final class CallbackHolder {
    public final Object owner;
    public volatile Object callback;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
