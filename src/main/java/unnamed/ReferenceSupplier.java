package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellReference;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * Supplier whose type picks the value. With 0 it appends a new spacing-before element to a
 * CTTextParagraphProperties target and returns it; with any other type it returns the text form of
 * a CellReference target.
 */
public final class ReferenceSupplier implements Supplier {
    public final int type;
    public final Object target;

    public ReferenceSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Each get appends another element rather than returning an existing one, so
                // calling it twice adds two.
                return ((CTTextParagraphProperties) this.target).addNewSpcBef();
            default:
                // formatAsString gives the A1-style text of the reference, with a sheet prefix
                // when the reference has one.
                return ((CellReference) this.target).formatAsString();
        }
    }
}
