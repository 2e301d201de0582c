/*
 * Exercises MediaInputBuffer growth. The required capacity is counted from the current position,
 * and the old contents, position and byte order move into the larger buffer. The constructor's
 * mode picks a heap buffer for 1, a direct one for 2, and an exception for 0 when space runs out.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaInputBufferTest {
    @Test
    public void ensureCapacityGrowsKeepingDataAndOrder() {
        MediaInputBuffer buffer = new MediaInputBuffer(1);
        buffer.ensureCapacity(4);
        buffer.inputBuffer.order(ByteOrder.LITTLE_ENDIAN).putInt(0x01020304);
        buffer.ensureCapacity(8);
        ByteBuffer grown = buffer.inputBuffer;
        // The new capacity is position plus request: 4 bytes already written plus 8 needed gives
        // 12.
        assertEquals(12, grown.capacity());
        assertEquals(4, grown.position());
        assertEquals(ByteOrder.LITTLE_ENDIAN, grown.order());
        assertEquals(0x01020304, grown.getInt(0));
        buffer.ensureCapacity(8);
        // With 12 - 4 = 8 bytes left, the request already fits, so the same buffer object is kept.
        assertSame(grown, buffer.inputBuffer);
    }

    @Test
    public void allocationModeChoosesHeapDirectOrNoGrowth() {
        MediaInputBuffer heap = new MediaInputBuffer(1);
        heap.ensureCapacity(4);
        assertFalse(heap.inputBuffer.isDirect());
        MediaInputBuffer direct = new MediaInputBuffer(2);
        direct.ensureCapacity(4);
        assertTrue(direct.inputBuffer.isDirect());
        MediaInputBuffer fixed = new MediaInputBuffer(0);
        fixed.inputBuffer = ByteBuffer.allocate(2);
        // In mode 0, a 2-byte buffer asked for 3 bytes from position 0 throws and reports both
        // sizes.
        BufferCapacityException error = assertThrows(BufferCapacityException.class, () -> fixed.ensureCapacity(3));
        assertEquals(2, error.currentCapacity);
        assertEquals(3, error.requiredCapacity);
    }
}
