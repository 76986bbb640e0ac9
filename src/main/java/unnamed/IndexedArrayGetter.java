/*
 * Exposes one indexed getter of a CTSRgbColorImpl as a Function of an Integer index: kind 0 reads
 * the blue array and any other kind reads the shade array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class IndexedArrayGetter implements Function {
    public final int kind;
    public final CTSRgbColorImpl target;

    public IndexedArrayGetter(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.kind = i;
        this.target = cTSRgbColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or non-Integer argument fails at the cast or the unboxing.
                return this.target.getBlueArray(((Integer) obj).intValue());
            default:
                return this.target.getShadeArray(((Integer) obj).intValue());
        }
    }
}
