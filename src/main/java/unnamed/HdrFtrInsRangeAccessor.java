/*
 * Function over a header or footer element that takes an Integer index. Kind 0 returns the
 * existing custom XML insert range start at that index; any other kind inserts a new custom XML
 * insert range end there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrInsRangeAccessor implements Function {

    public final int kind;
    public final CTHdrFtrImpl target;

    public HdrFtrInsRangeAccessor(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        // A null index throws NullPointerException when unboxed.
        int position = ((Integer)index).intValue();
        switch (kind) {
            case 0:
                return target.getCustomXmlInsRangeStartArray(position);
            default:
                return target.insertNewCustomXmlInsRangeEnd(position);
        }
    }
}
