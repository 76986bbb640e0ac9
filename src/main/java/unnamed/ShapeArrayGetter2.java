/*
 * Maps an Integer index to the matching child of a VML shape, reading from the handles, formulas
 * or shadow list as the construction-time kind selects.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeArrayGetter2 implements Function {
    public final int kind;
    public final CTShapeImpl target;

    public ShapeArrayGetter2(CTShapeImpl cTShapeImpl, int i) {
        this.kind = i;
        this.target = cTShapeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int id = this.kind;
        CTShapeImpl cTShapeImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Kind 0 reads handles, kind 1 formulas, and any other value shadows.
        switch (id) {
            case 0:
                return cTShapeImpl.getHandlesArray(intValue);
            case 1:
                return cTShapeImpl.getFormulasArray(intValue);
            default:
                return cTShapeImpl.getShadowArray(intValue);
        }
    }
}
