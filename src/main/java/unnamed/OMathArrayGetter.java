/*
 * Adapts two indexed getters of a CTOMathImpl to a Function from an Integer index to the element
 * at that index. Kind 0 reads the move-from range ends, and any other kind reads the groupChr
 * entries.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathArrayGetter implements Function {
    public final int kind;
    public final CTOMathImpl target;

    public OMathArrayGetter(CTOMathImpl cTOMathImpl, int kind) {
        this.kind = kind;
        this.target = cTOMathImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CTOMathImpl) this.target).getMoveFromRangeEndArray(((Integer) obj).intValue());
            default:
                return ((CTOMathImpl) this.target).getGroupChrArray(((Integer) obj).intValue());
        }
    }
}
