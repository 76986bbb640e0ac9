/*
 * Keeps one reusable byte buffer and one char buffer per slot index, four slots of each, held in
 * atomic reference arrays. Obtaining a buffer takes it out of its slot with getAndSet, so two
 * callers can never be handed the same cached array. A missing or too-small cached buffer is
 * replaced by a fresh array of at least the slot's default size. Recycling puts a buffer back only
 * when the slot is empty or holds a smaller one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 按索引缓存 byte / char 缓冲区的复用池，每个索引最多保留一个缓冲区。
 */
public final class BufferPool2 implements Recyclable.Poolable<BufferPool2> {

    public BufferPool2() {
        byteBuffers = new AtomicReferenceArray<>(4);
        charBuffers = new AtomicReferenceArray<>(4);
    }

    /** 外部注入的复用池 */
    public Recyclable<BufferPool2> recycler;

    public final AtomicReferenceArray<byte[]> byteBuffers;
    /**
     * Default size for each slot; idx must be 0 to 3, or the array lookup throws.
     */
    public static final int[] byteBufferSizes = new int[]{8000, 8000, 2000, 2000};

    public final AtomicReferenceArray<char[]> charBuffers;
    public static final int[] charBufferSizes = new int[]{4000, 4000, 200, 200};

    /**
     * 取出索引 {@code idx} 处缓存的 byte 缓冲区；
     * 若不存在或小于该索引的默认容量，则新建一个。
     *
     * @param idx the index of buffer in the buffer pool
     * @return the byte buffer
     */
    public final byte[] obtainByteBuffer(int idx) {
        int bufSize = byteBufferSizes[idx];
        // Treats a non-positive default as zero; every entry in the current table is positive.
        if (bufSize <= 0) {
            bufSize = 0;
        }

        // Empties the slot, so the caller owns the buffer until it recycles it; an obtain on that
        // slot in the meantime allocates a new array.
        byte[] result = byteBuffers.getAndSet(idx, null);
        if (null == result || result.length < bufSize) {
            result = new byte[bufSize];
        }

        return result;
    }

    /**
     * 从缓冲池中获取至少指定容量的 char 缓冲区；
     * 容量不低于该索引的默认容量，缓存的不够大时新建。
     */
    public final char[] obtainCharBuffer(int idx, int bufSize) {
        final int minIdx = charBufferSizes[idx];
        // Raises the request to the slot default: asking slot 2 for 50 chars returns at least 200,
        // while asking slot 0 for 5000 returns at least 5000.
        if (bufSize < minIdx) {
            bufSize = minIdx; // make it a reasonable size
        }

        char[] result = charBuffers.getAndSet(idx, null);
        if (null == result || result.length < bufSize) {
            result = new char[bufSize];
        }
        return result;
    }

    /**
     * 把 byte 缓冲区归还给缓冲池；仅当池中没有或现有的更小时才替换。
     */
    public final void recycleByteBuffer(int idx, byte[] buf) {
        byte[] current = byteBuffers.get(idx);
        // Keeps the larger array: returning a 2000-byte buffer to a slot that holds 8000 bytes
        // leaves the 8000-byte one in place.
        if (current == null || current.length < buf.length) {
            byteBuffers.set(idx, buf);
        }
    }

    /**
     * 把 char 缓冲区归还给缓冲池；仅当池中没有或现有的更小时才替换。
     */
    public final void recycleCharBuffer(int idx, char[] buf) {
        char[] current = charBuffers.get(idx);
        if (current == null || current.length < buf.length) {
            charBuffers.set(idx, buf);
        }
    }

    /**
     * 清空 {@link #recycler} 引用。
     */
    public final void clearRecycler() {
        if (recycler != null) {
            recycler = null;
        }
    }

    public interface Factory {
        BufferPool2 create();
    }
}
