/*
 * Adapts an indexed setter on a CTTxbxContentImpl to a BiConsumer: the first argument is unboxed
 * as an Integer index and the second is cast to the element type. Kind 0 stores a CTMarkupRange
 * through setMoveFromRangeEndArray; any other kind stores a CTPerm through setPermEndArray, so a
 * mismatched value throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentBiConsumer implements BiConsumer {
    public final int kind;
    public final CTTxbxContentImpl target;

    public TxbxContentBiConsumer(CTTxbxContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTTxbxContentImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                target.setMoveFromRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            default:
                target.setPermEndArray(intValue, (CTPerm) obj2);
                return;
        }
    }
}
