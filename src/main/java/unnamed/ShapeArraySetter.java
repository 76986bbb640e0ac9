/*
 * Replaces the element at an Integer index in one of a VML shape's repeated children: handles,
 * formulas or shadow, chosen by the kind given at construction. Any kind other than 0 or 1 sets a
 * shadow.
 */
package unnamed;

import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

public final class ShapeArraySetter implements BiConsumer {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeArraySetter(CTShapeImpl cTShapeImpl, int i) {
        this.kind = i;
        this.shape = cTShapeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTShapeImpl cTShapeImpl = this.shape;
        // The index is unboxed before the switch, so a null first argument throws
        // NullPointerException whatever the kind.
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                cTShapeImpl.setHandlesArray(intValue, (CTHandles) obj2);
                return;
            case 1:
                cTShapeImpl.setFormulasArray(intValue, (CTFormulas) obj2);
                return;
            default:
                cTShapeImpl.setShadowArray(intValue, (CTShadow) obj2);
                return;
        }
    }
}
