/*
 * Adapts two indexed getters of an SDT content cell to a Function from an Integer index to the
 * element at that index. Kind 0 reads the custom XML move-from range ends, and any other kind
 * reads the oMathPara entries. A null index fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellArrayGetter implements Function {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public SdtCellArrayGetter(CTSdtContentCellImpl cTSdtContentCellImpl, int kind) {
        this.kind = kind;
        this.target = cTSdtContentCellImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CTSdtContentCellImpl) this.target).getCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue());
            default:
                return ((CTSdtContentCellImpl) this.target).getOMathParaArray(((Integer) obj).intValue());
        }
    }
}
