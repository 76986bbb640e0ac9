/*
 * Serves as a Comparator whose selector picks how two objects compare. Selector 0 casts both to
 * CTCol and passes them to CTColComparator.a; any other selector casts both to SortEntry.
 */
package unnamed;

import java.util.Comparator;

import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class ColumnComparator implements Comparator {
    public final int selector;

    public ColumnComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        return switch(this.selector) {
            case 0-> CTColComparator.a((CTCol)first, (CTCol)second);
            default -> {
                SortEntry firstEntry = (SortEntry)first;
                SortEntry secondEntry = (SortEntry)second;
                // getClass() throws NullPointerException for a null entry, so null arguments fail
                // before the constant result is reached.
                firstEntry.getClass();
                secondEntry.getClass();
                // entries always rank equal
                yield Integer.compare(1, 1);
            }
        };

    }
}
