/*
 * Function that takes an Integer index and returns that entry of a CTHdrFtrImpl list: kind 0 reads
 * the altChunk array, and any other kind reads the sdt array. A null index throws
 * NullPointerException when unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class IndexedArrayGetter2 implements Function {
    public final int kind;
    public final CTHdrFtrImpl target;

    public IndexedArrayGetter2(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.kind = i;
        this.target = cTHdrFtrImpl;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        int index = (Integer) t;
        switch (kind) {
            case 0:
                return target.getAltChunkArray(index);
            default:
                return target.getSdtArray(index);
        }
    }
}
