/*
 * Wraps a CTRImpl as a Function over an Integer index: kind 0 reads getYearShortArray at that
 * index, kind 1 inserts a new annotation ref there, and any other kind inserts a new month-short
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CTRFunction implements Function {
    public final int kind;

    public final CTRImpl target;

    public CTRFunction(CTRImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTRImpl target = this.target;
        // Unboxing throws if value is null or not an Integer.
        int index = (Integer) value;
        switch(kind) {
            case 0:
                return target.getYearShortArray(index);
            case 1:
                return target.insertNewAnnotationRef(index);
            default:
                return target.insertNewMonthShort(index);
        }
    }
}
