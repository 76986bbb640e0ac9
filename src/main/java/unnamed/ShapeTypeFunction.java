/*
 * Maps an Integer index to a child of a VML shape type, chosen by the kind set at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeFunction implements Function {
    public final int kind;
    public final CTShapetypeImpl target;

    public ShapeTypeFunction(CTShapetypeImpl cTShapetypeImpl, int i) {
        this.kind = i;
        this.target = cTShapetypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int id = this.kind;
        CTShapetypeImpl cTShapetypeImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Kind 0 inserts a new callout at the index, which changes the target; any other kind only
        // reads the skew entry there.
        switch (id) {
            case 0:
                return cTShapetypeImpl.insertNewCallout(intValue);
            default:
                return cTShapetypeImpl.getSkewArray(intValue);
        }
    }
}
