/*
 * Gives each thread its own 32-byte heap ByteBuffer on first access.
 */
package app.ads;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
