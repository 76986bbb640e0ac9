/*
 * Wraps an index lookup on a header/footer element as a Function. The boxed Integer argument
 * selects an entry; kind 0 reads the custom XML delete range start there, and any other kind reads
 * the math paragraph.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction implements Function {
    public final int kind;
    public final CTHdrFtrImpl target;
    public HdrFtrFunction(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        // A null argument fails on unboxing, and any non-Integer argument fails on the cast.
        int index = (Integer)value;
        switch (kind) {
            case 0:
                return target.getCustomXmlDelRangeStartArray(index);
            default:
                return target.getOMathParaArray(index);
        }
    }
}
