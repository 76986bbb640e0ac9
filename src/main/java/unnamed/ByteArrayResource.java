/*
 * Wraps a byte array, which must not be null, as a held byte[] value; the size is the array's
 * length, and reset does nothing, so the array stays referenced.
 */
package unnamed;

public final class ByteArrayResource implements ValueHolder6<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        CaptureLauncher.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    @Override
    public final Class<byte[]> getType() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final void reset() {
    }
}
