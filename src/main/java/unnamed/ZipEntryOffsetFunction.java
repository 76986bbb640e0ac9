/*
 * Maps each ZipArchiveEntry to the offset of its local file header in the archive, returned as a
 * primitive long.
 */
package unnamed;

import java.util.function.ToLongFunction;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public final class ZipEntryOffsetFunction implements ToLongFunction<ZipArchiveEntry> {
    @Override
    public long applyAsLong(ZipArchiveEntry ze) {
        return ze.getLocalHeaderOffset();
    }
}
