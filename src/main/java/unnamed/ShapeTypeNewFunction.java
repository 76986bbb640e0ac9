/*
 * Binds one CTShapetypeImpl to a Function that takes an Integer position and returns the result of
 * insertNewHandles for index 0, or insertNewExtrusion for any other index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeNewFunction implements Function {
    public final int index;
    public final CTShapetypeImpl target;

    public ShapeTypeNewFunction(CTShapetypeImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        // A null argument fails unboxing with NullPointerException before the target is touched.
        int intValue = ((Integer) obj).intValue();
        CTShapetypeImpl cTShapetypeImpl = this.target;
        switch (i) {
            case 0:
                return cTShapetypeImpl.insertNewHandles(intValue);
            default:
                return cTShapetypeImpl.insertNewExtrusion(intValue);
        }
    }
}
