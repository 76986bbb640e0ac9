/*
 * Orders NewAttributeBands objects by delegating to the static ClassBands.d. An argument of any
 * other type makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.pack200.NewAttributeBands;

public final class NewAttributeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ClassBands.d((NewAttributeBands) obj, (NewAttributeBands) obj2);
    }
}
