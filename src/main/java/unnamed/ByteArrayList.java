/*
 * Presents a byte array as a List of Byte. size is the array length and get boxes one element. It
 * reads the constructor's array itself, not a copy, so later writes to the array show through the
 * list.
 */
package unnamed;

import java.util.AbstractList;

public class ByteArrayList extends AbstractList implements ByteArrayView {
    public String label;
    public final byte[] bytes;

    public ByteArrayList(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object get(int i) {
        if (i < 0 || i >= this.bytes.length) {
            // Out-of-range index is reported; null is returned if reporting does not throw.
            ListErrors.indexOutOfBounds(MessageBuilder.appendInt(i, "Index: "));
            return null;
        }
        return new Byte(this.bytes[i]);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }
}
