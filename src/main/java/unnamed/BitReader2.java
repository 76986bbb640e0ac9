/*
 * Reads bits most-significant first from data, starting at bytePos, and decodes unsigned and
 * signed Exp-Golomb codes. Whenever it steps onto a 0x03 byte that follows two zero bytes, it
 * skips that byte. Every reading or skipping method ends with checkInvariant, so a read past
 * length fails through SecureUtils.ensure.
 */
package unnamed;

public final class BitReader2 {
    public BitReader2(byte[] data, int bytePos, int length) {
        this.data = data;
        this.bytePos = bytePos;
        this.length = length;
        bitPos = 0;
        checkInvariant();
    }

    public final boolean readBit() {
        int i = bytePos;
        // 0x80 >> bitPos picks the bit, so bitPos 0 is the top bit of the current byte.
        boolean result = (data[i] & (0x80 >> bitPos)) != 0;
        skipBit();
        return result;
    }

    public final int readBits(int count) {
        // bitPos is advanced first, and each loop pass takes a whole byte while more than 8 bits
        // are pending. For example, with bitPos 6 and count 4, bitPos becomes 10 and the loop
        // shifts the current byte left by 2. The mask then keeps its low 2 bits, placed above the
        // top 2 bits of the next byte.
        bitPos += count;
        int temp = 0;
        int i;
        for (i = bytePos; bitPos > 8; i = bytePos) {
            int i2 = bitPos - 8;
            bitPos = i2;
            temp |= (data[i] & 0xff) << i2;
            bytePos = i + (isEmulationPrevention(i + 1) ? 2 : 1);
        }
        int i3 = bytePos;
        int result = (-1 >>> (32 - count)) & (temp | (data[i3] & 0xff) >> (8 - bitPos));
        // After a read that ends exactly on a byte boundary, the position moves to the next byte,
        // skipping an emulation byte as skipBit does.
        if (bitPos == 8) {
            bitPos = 0;
            bytePos = i + (isEmulationPrevention(i + 1) ? 2 : 1);
        }
        checkInvariant();
        return result;
    }

    public final int readUnsignedExpGolomb() {
        int nums = 0;
        while (!readBit()) {
            nums++;
        }
        // Counts n leading zero bits, then returns 2^n − 1 plus the next n bits. For the bits
        // 00101, n is 2 and the value is 3 + 1 = 4.
        return (1 << nums) - 1 + (nums > 0 ? readBits(nums) : 0);
    }

    public final int readSignedExpGolomb() {
        int v = readUnsignedExpGolomb();
        // Odd codes map to positive values and even codes to negative ones: 3 gives 2, 4 gives −2
        // and 0 gives 0.
        int sign = v % 2 == 0 ? -1 : 1;
        return sign * ((v + 1) / 2);
    }

    // Detects the 0x03 byte of a 0x00 0x00 0x03 emulation prevention sequence.
    public final boolean isEmulationPrevention(int pos) {
        if (2 <= pos && pos < length && data[pos] == 3 && data[pos - 2] == 0 && data[pos - 1] == 0) {
            return true;
        }
        return false;
    }

    public final void skipBit() {
        bitPos += 1;
        if (bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkInvariant();
    }

    public final void skipBits(int count) {
        int i = bytePos;
        // For example, skipping 10 bits from bitPos 7 adds one byte, and bitPos reaches 9, which
        // carries into another byte and leaves bitPos at 1.
        bytePos += count / 8;
        bitPos += count - (count / 8) * 8;
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // The loop scans each byte passed over and extends bytePos by one for every emulation byte
        // it meets.
        for (i++; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                bytePos++;
                i += 2;
            }
        }
        checkInvariant();
    }

    public final void checkInvariant() {
        // bytePos may equal length only at bit 0, meaning the reader has consumed the data
        // exactly.
        SecureUtils.ensure(0 <= bytePos && (bytePos < length || (bytePos == length && bitPos == 0)));
    }

    public final byte[] data;

    public int bytePos;

    public int bitPos;

    public final int length;
}
