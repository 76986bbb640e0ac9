/*
 * Comparator whose ordering is chosen by comparatorId: 0 delegates to BoundSheetRecord.b, 1
 * delegates to IcBands.o, and any other id delegates to TypesLister.a. Both arguments are cast to
 * the type that the chosen method takes, so mixing types with the id throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.IcTuple;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.dev.TypesLister;
import org.apache.poi.hssf.record.BoundSheetRecord;

public final class ComparatorDispatch implements Comparator
{
    public final int comparatorId;
    
    public ComparatorDispatch(final int comparatorId) {
        this.comparatorId = comparatorId;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.comparatorId) {
            default: {
                return TypesLister.a((MAPIProperty)o, (MAPIProperty)o2);
            }
            case 1: {
                return IcBands.o((IcTuple)o, (IcTuple)o2);
            }
            case 0: {
                return BoundSheetRecord.b((BoundSheetRecord)o, (BoundSheetRecord)o2);
            }
        }
    }
}
