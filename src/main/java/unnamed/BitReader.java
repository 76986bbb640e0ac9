/*
 * Reads bits most-significant first from data, using bytePos and bitPos (0 to 7) as a cursor;
 * readBit, readBits and skipBits move that cursor and then check it against byteLimit.
 */
package unnamed;

@InternalApi
public final class BitReader {
   public byte[] data;
   public int bytePos;
   public int bitPos;
   public int byteLimit;

   /**
    * The cursor may equal byteLimit only at bitPos 0, just past the last bit.
    */
   public final void checkPosition() {
      SecureUtils.ensure(this.bytePos >= 0 && (this.bytePos < this.byteLimit || this.bytePos == this.byteLimit && this.bitPos == 0));
   }

   public final boolean readBit() {
      boolean bit = (this.data[this.bytePos] & 128 >> this.bitPos) != 0;
      this.advanceBit();
      return bit;
   }

   public final int readBits(int count) {
      byte[] bytes = this.data;
      if (count == 0) {
         return 0;
      } else {
         // Example: bitPos 4 and count 8 give offset 12; the loop takes the first byte shifted
         // left 4, the next byte shifted right 4 supplies the low bits, and the mask keeps 8.
         int offset = this.bitPos + count;
         this.bitPos = offset;

         int accumulated = 0;
         // consume whole bytes while more than one byte's worth of bits is pending
         while (offset > 8) {
            offset = offset - 8;
            this.bitPos = offset;
            int index = this.bytePos++;
            int value = bytes[index];
            accumulated |= (value & 255) << offset;
         }

         int current = bytes[this.bytePos] & 255;
         int bitOffset = this.bitPos;
         int shift = 8 - bitOffset;
         current = current >> shift | accumulated;
         int mask = -1 >>> 32 - count;
         int result = current & mask;
         // A read ending exactly on a byte boundary moves the cursor to the start of the next
         // byte.
         if (bitOffset == 8) {
            this.bitPos = 0;
            ++this.bytePos;
         }

         this.checkPosition();
         return result;
      }
   }

   public final void advanceBit() {
      int next = this.bitPos + 1;
      this.bitPos = next;
      if (next == 8) {
         this.bitPos = 0;
         ++this.bytePos;
      }

      this.checkPosition();
   }

   public final void skipBits(int bits) {
      int byteCount = bits / 8;
      int currentBytePos = this.bytePos;
      int newBytePos = byteCount + currentBytePos;
      this.bytePos = newBytePos;
      this.bitPos += bits - byteCount * 8;
      int newBitPos = this.bitPos;
      // Example: bitPos 6 and a skip of 11 add one byte and 3 bits; 9 overflows, so the cursor
      // ends two bytes on at bitPos 1.
      if (newBitPos > 7) {
         this.bytePos = newBytePos + 1;
         this.bitPos = newBitPos - 8;
      }

      this.checkPosition();
   }
}
