/*
 * Orders p98 variables by ascending b by returning the difference; e.g. ids 3 and 7 give -4.
 */
package unnamed;

import java.util.Comparator;

public final class VariableIdComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        p98 first = (p98)object;
        p98 second = (p98)object2;
        return first.b - second.b;
    }
}
