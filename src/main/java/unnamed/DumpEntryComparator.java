/*
 * Orders dump archive entries by passing each pair to DumpArchiveInputStream.c. Arguments that are
 * not DumpArchiveEntry objects throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;

public final class DumpEntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return DumpArchiveInputStream.c((DumpArchiveEntry) first, (DumpArchiveEntry) second);
    }
}
