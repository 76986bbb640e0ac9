/*
 * ToLongFunction that reads the offset of a TarArchiveStructSparse; any other argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.ToLongFunction;

import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;

public final class SparseOffsetFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((TarArchiveStructSparse) obj).getOffset();
    }
}
