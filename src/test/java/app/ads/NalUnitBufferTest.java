/*
 * Checks that NalUnitBuffer collects only units whose type matches the one given at construction.
 * Each unit starts with a three-byte 0, 0, 1 prefix, and collection stops once discardBytes ends
 * the unit.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NalUnitBufferTest {
    @Test
    public void collectsOnlyItsTypeAndKeepsBytesAsItGrows() {
        NalUnitBuffer buffer = new NalUnitBuffer(7);
        buffer.start(8);
        buffer.append(new byte[] {9}, 0, 1);
        // Type 8 never started collection, so there is nothing to end and the call answers false.
        assertFalse(buffer.discardBytes(0));
        byte[] bytes = new byte[120];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        buffer.start(7);
        // Starting again while a unit is still open is refused.
        assertThrows(IllegalStateException.class, () -> buffer.start(7));
        // The third argument is an end index, not a count: 120 - 20 = 100 bytes go in.
        buffer.append(bytes, 20, 120);
        buffer.append(bytes, 0, 50);
        // 3 prefix bytes + 100 + 50 = 153.
        assertEquals(153, buffer.length);
        byte[] expected = new byte[153];
        expected[2] = 1;
        System.arraycopy(bytes, 20, expected, 3, 100);
        System.arraycopy(bytes, 0, expected, 103, 50);
        assertArrayEquals(expected, Arrays.copyOf(buffer.data, 153));
        // Ends the unit with 3 taken off its length, 153 - 3 = 150; appends after this are ignored
        // until the next start.
        assertTrue(buffer.discardBytes(3));
        assertEquals(150, buffer.length);
        assertTrue(buffer.hasPendingHeader);
        buffer.append(bytes, 0, 5);
        assertEquals(150, buffer.length);
    }
}
