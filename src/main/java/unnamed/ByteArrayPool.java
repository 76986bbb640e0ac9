/*
 * Supplies byte-array sizing and allocation for an ObjectPool, using one bucket; sizeOf casts its
 * argument, so non-byte[] input throws ClassCastException.
 */
package unnamed;

public final class ByteArrayPool implements ObjectPool<byte[]> {

    @Override
    public final int sizeOf(Object arr) {
        return ((byte[]) arr).length;
    }

    @Override
    public final int getBucketCount() {
        return 1;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final Object newArray(int size) {
        return new byte[size];
    }
}
