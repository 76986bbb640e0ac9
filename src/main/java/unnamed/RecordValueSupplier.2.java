/*
 * Returns one value read from a held POI record or DrawingML object. The kind number chooses the
 * cast and the accessor. A source of the wrong type fails with ClassCastException only when get()
 * is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class RecordValueSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public RecordValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return ((UserSViewBegin) source).getGuid();
            case 1: return ViewDefinitionRecord.h((ViewDefinitionRecord) source);
            case 2: return ViewSourceRecord.a((ViewSourceRecord) source);
            case 3: return ((WindowOneRecord) source).getFirstVisibleTab();
            // Kinds 0 to 3 have their own cases. Any other kind reads the r attribute with xgetR,
            // which returns it as an XMLBeans typed object rather than a plain value.
            default: return ((CTRelativeRect) source).xgetR();
        }
    }
}
