/*
 * Holds one decoder input sample: a growable data buffer, optional supplemental data, a timestamp
 * and a data flag. ensureCapacity grows inputBuffer through createBuffer, and the allocation mode
 * fixed at construction decides whether that means heap, direct or no allocation. clearBuffers
 * readies the object for reuse.
 */
package app.ads;

import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class MediaInputBuffer extends BufferBase {
    public boolean hasData;
    public long timeUs;
    public ByteBuffer inputBuffer;
    public ByteBuffer supplementalData;
    public final int allocationMode;
    public final SampleInfo formatHolder = new SampleInfo();

    static {
        ModuleRegistry.register("media3.decoder");
    }

    public MediaInputBuffer(int allocationMode) {
        this.allocationMode = allocationMode;
    }

    /**
     * Clearing resets position and limit but keeps each buffer's capacity, so later ensureCapacity
     * calls can reuse it.
     */
    public void clearBuffers() {
        this.flags = 0;
        ByteBuffer input = this.inputBuffer;
        if (input != null) {
            input.clear();
        }

        ByteBuffer supplemental = this.supplementalData;
        if (supplemental != null) {
            supplemental.clear();
        }
        this.hasData = false;
    }

    @EnsuresNonNull({"inputBuffer"})
    public final void ensureCapacity(int length) {
        ByteBuffer grown;


        ByteBuffer buffer = this.inputBuffer;
        if (buffer == null) {
            this.inputBuffer = createBuffer(length);
        } else {

            int capacity = buffer.capacity();
            int position = buffer.position();
            // Capacity must cover the bytes already written plus the new length. For example,
            // capacity 10, position 8 and length 5 need 13, so a 13-byte buffer receives the 8
            // written bytes and keeps position 8.
            int required = position + length;
            if (capacity < required) {
                grown = createBuffer(required);
                grown.order(buffer.order());
                if (position > 0) {
                    buffer.flip();
                    grown.put(buffer);
                }

                this.inputBuffer = grown;

            } else {
                this.inputBuffer = buffer;
            }
        }
    }

    public final ByteBuffer createBuffer(int size) {
        ByteBuffer buffer;

        // Mode 1 allocates on the heap and mode 2 allocates directly; any other mode throws,
        // reporting the current capacity (0 without a buffer) and the requested size.
        if (this.allocationMode != 1) {
            if (allocationMode == 2) {
                return ByteBuffer.allocateDirect(size);
            }
            buffer = inputBuffer;
            int bufferCapacity = buffer == null ? 0 : buffer.capacity();
            throw new BufferCapacityException(bufferCapacity, size);
        }
        return ByteBuffer.allocate(size);
    }
}
