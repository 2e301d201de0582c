package wrapping;

/** Stand-in for the Play-services object wrapper: holds a value to hand to a remote service. */
public final class ObjectHolder<T> {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}
