/*
 * Wraps an index-taking call on a header/footer element as a Function. The boxed Integer argument
 * is unboxed; kind 0 inserts a new bookmark end at that index, and any other kind reads the custom
 * XML insert range end there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrArrayFunction implements Function {
    public final int kind;
    public final CTHdrFtrImpl target;
    public HdrFtrArrayFunction(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int index = (Integer)value;
        switch (kind) {
            case 0:
                return target.insertNewBookmarkEnd(index);
            default:
                return target.getCustomXmlInsRangeEndArray(index);
        }
    }
}
