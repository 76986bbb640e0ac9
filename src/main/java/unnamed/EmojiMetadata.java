/*
 * Reads one emoji entry out of a flat binary metadata table held by repo, where index selects the
 * entry in the root table's list. getMetadataReader finds that entry's table and its vtable and
 * returns a per-thread reader positioned on them. getCodepointAt and toString then read fields
 * through that reader using relative int offsets. Each lookup works straight on the shared
 * ByteBuffer and copies nothing.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public final class EmojiMetadata
{
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {}

    /**
     * Each thread gets one reader, which is reused and repositioned on every call. A caller must
     * therefore finish with a returned reader before calling getMetadataReader again on the same
     * thread.
     */
    public static final ThreadLocal<CheckItemBinding>
            threadLocalReader = new ThreadLocal<>();
    public volatile int cachedHash = 0;
    public final androidx.emoji2.text.h repo;
    public final int index;

    public EmojiMetadata(androidx.emoji2.text.h repo, int index)
    {
        this.repo = repo;
        this.index = index;
    }

    /**
     * Returns 0 when the codepoint field is absent. The offset is not checked against the vector
     * length.
     */
    public final int getCodepointAt(int offset)
    {
        ByteBufferReader shouldBindResult = getMetadataReader();
        // A zero result is treated as a field missing from this entry.
        int shouldBindResult2 = shouldBindResult.readShort(16);
        if(shouldBindResult2 != 0)
        {
            ByteBuffer shouldBindResult3 = shouldBindResult.buffer;
            // Follows the field's relative offset to the vector start. The vector's first int is
            // its length, so element i sits at start + 4 + i*4. For example, with start 100 and
            // offset 2, the int is read at byte 112.
            int index = shouldBindResult2 + shouldBindResult.position;
            shouldBindResult2 =
                    shouldBindResult3.getInt((shouldBindResult3.getInt(index) + index) + offset * 4 + 4);
        }
        else shouldBindResult2 = 0;
        return shouldBindResult2;
    }

    // Reuses one reader per thread, positioned on this entry of the metadata list.
    public final CheckItemBinding getMetadataReader()
    {
        // The first call on a thread creates the reader and stores it, and later calls reuse it.
        CheckItemBinding CheckItemBinding1 = threadLocalReader.get();
        CheckItemBinding CheckItemBinding = CheckItemBinding1;
        if(CheckItemBinding1 == null)
        {
            CheckItemBinding = new CheckItemBinding();
            threadLocalReader.set(CheckItemBinding);
        }
        ByteBufferReader byteBufferReader = repo.a;
        int j = byteBufferReader.readShort(6);
        // When the root list field is absent, the reader is returned exactly as the last call on
        // this thread left it.
        if(j == 0) return CheckItemBinding;
        int k = index;
        j += byteBufferReader.position;
        // The list's vector starts at j plus the int stored there. Entry k's slot is 4 + k*4 bytes
        // past that start, so k = 3 lands 16 bytes in.
        j = byteBufferReader.buffer.getInt(j) + j + 4 + k * 4;
        // The slot holds a relative offset, and adding it gives the entry table's position.
        j += byteBufferReader.buffer.getInt(j);
        ByteBuffer byteBuffer = byteBufferReader.buffer;
        CheckItemBinding.buffer = byteBuffer;
        if(byteBuffer != null)
        {
            CheckItemBinding.position = j;
            // The table begins with a signed offset back to its vtable. The vtable's first short
            // is stored as its length, for use by the field reads that follow.
            j -= byteBuffer.getInt(j);
            CheckItemBinding.vtable = j;
            CheckItemBinding.vtableLength = CheckItemBinding.buffer.getShort(j);
            return CheckItemBinding;
        }
        // With no buffer, every position is zeroed rather than left from an earlier entry.
        CheckItemBinding.position = 0;
        CheckItemBinding.vtable = 0;
        CheckItemBinding.vtableLength = 0;
        return CheckItemBinding;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        ByteBufferReader mVar = getMetadataReader();
        // Field slot 4 holds the id, printed in hex, or 0 when absent.
        int i = mVar.readShort(4);
        stringBuilder.append(Integer.toHexString(i != 0 ? mVar.buffer.getInt(i + mVar.position) : 0));
        stringBuilder.append(", codepoints:");
        mVar = getMetadataReader();
        // The reader is fetched again because getCodepointAt below repositions the same per-thread
        // reader on this entry. Only the count j is read here, from the first int of the codepoint
        // vector.
        i = mVar.readShort(16);
        int j = 0;
        if(i != 0)
        {
            j = i + mVar.position;
            i = mVar.buffer.getInt(j) + j;
            j = mVar.buffer.getInt(i);
        }
        // When the codepoint field is absent, j stays 0 and no codepoints are printed.
        for(i = 0; i < j; i++)
        {
            stringBuilder.append(Integer.toHexString(getCodepointAt(i)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
