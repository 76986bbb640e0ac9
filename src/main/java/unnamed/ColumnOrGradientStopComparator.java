/*
 * One comparator class serves two orderings, picked by the mode given to the constructor. Mode 0
 * compares ColumnInfoRecord pairs through ColumnInfoRecordsAggregate. Every other mode compares
 * CTGradientStop pairs through XSLFGradientPaint.
 */
package unnamed;

import java.util.Comparator;

import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.aggregates.ColumnInfoRecordsAggregate;
import org.apache.poi.xslf.usermodel.XSLFGradientPaint;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;

public final class ColumnOrGradientStopComparator implements Comparator {
    public final int mode;

    public ColumnOrGradientStopComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Passing elements of the wrong type for the mode throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                return ColumnInfoRecordsAggregate.a((ColumnInfoRecord) obj, (ColumnInfoRecord) obj2);
            default:
                return XSLFGradientPaint.a((CTGradientStop) obj, (CTGradientStop) obj2);
        }
    }
}
