/*
 * Extracts a long from either a boxed Long or a zip archive entry, chosen by selector.
 */
package unnamed;

import java.util.function.ToLongFunction;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public final class LongValueFunction implements ToLongFunction {
    public final int selector;

    public LongValueFunction(int i) {
        this.selector = i;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument's type must match the selector, or the cast throws
                // ClassCastException.
                return ((Long) obj).longValue();
            default:
                return ((ZipArchiveEntry) obj).getDiskNumberStart();
        }
    }
}
