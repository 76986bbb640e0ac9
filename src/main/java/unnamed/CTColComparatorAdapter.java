/*
 * Raw Comparator that casts both arguments to CTCol and returns CTColComparator.b on them; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class CTColComparatorAdapter implements Comparator {
    @Override
    public final int compare(Object arg1, Object arg2) {
        CTCol com1 = (CTCol) arg1;
        CTCol com2 = (CTCol) arg2;
        return CTColComparator.b(com1, com2);
    }
}
