/*
 * Names a comparator type for byte arrays and adds no members.
 */
package unnamed;

import java.util.Comparator;

interface ByteArrayComparator
        extends Comparator<byte[]> {
}
