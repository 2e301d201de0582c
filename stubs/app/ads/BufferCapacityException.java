package app.ads;

/** Stand-in for the media decoder's error for a buffer that may not grow to the size required. */
public final class BufferCapacityException extends IllegalStateException {
    public final int currentCapacity;
    public final int requiredCapacity;

    public BufferCapacityException(int currentCapacity, int requiredCapacity) {
        super("Buffer capacity " + currentCapacity + " is below the required " + requiredCapacity);
        this.currentCapacity = currentCapacity;
        this.requiredCapacity = requiredCapacity;
    }
}
