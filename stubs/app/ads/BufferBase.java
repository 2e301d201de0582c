package app.ads;

/** Stand-in for the media decoder's buffer base: holds the buffer's flags. */
public abstract class BufferBase {
    public int flags;
}
