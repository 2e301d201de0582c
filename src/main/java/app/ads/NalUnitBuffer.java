/*
 * Collects the bytes of one NAL unit type behind a three-byte start code. start opens collection
 * only when the type matches, append copies bytes while it is open, and discardBytes closes it and
 * flags a finished unit; reset abandons collection.
 */
package app.ads;

import java.util.Arrays;

public final class NalUnitBuffer {
    public int length;
    public final int nalType;
    public boolean hasPendingHeader;
    public byte[] data;
    public boolean writing;

    public NalUnitBuffer(int nalType) {
        this.nalType = nalType;
        byte[] buffer = new byte[128 + 3];
        this.data = buffer;
        // the first three bytes hold the 0x000001 start code
        buffer[2] = 1;
    }

    public final void append(byte[] src, int offset, int limit) {
        if (!this.writing) {
            return;
        }
        // Growth doubles the required size: appending 50 bytes at length 100 into 131 slots gives
        // a 300-byte array.
        int copyLength = limit - offset;
        byte[] currentData = this.data;
        int currentCapacity = currentData.length;
        int requiredLength = this.length + copyLength;
        if (currentCapacity < requiredLength) {
            this.data = Arrays.copyOf(currentData, 2 * requiredLength);
        }
        System.arraycopy(src, offset, this.data, this.length, copyLength);
        this.length += copyLength;
    }

    public final void reset() {
        this.writing = false;
        this.hasPendingHeader = false;
    }

    public final void start(int nalType) {
        boolean matches = true;
        // Requires that no unit is already being written.
        Conditions.check(!this.writing);
        if (nalType != this.nalType) {
            matches = false;
        }
        this.writing = matches;
        if (matches) {
            // Length restarts at 3 so the payload follows the start code.
            this.length = 3;
            this.hasPendingHeader = false;
        }
    }

    public final boolean discardBytes(int n) {
        if (!this.writing) {
            return false;
        }
        // Drops n trailing bytes from the collected unit.
        this.length -= n;
        this.writing = false;
        this.hasPendingHeader = true;
        return true;
    }
}
