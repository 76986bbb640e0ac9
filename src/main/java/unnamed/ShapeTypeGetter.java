/*
 * Reads one child of a VML shape type by position: index 0 returns the handles element at that
 * position, and any other index returns the extrusion element, so 1 and -1 behave alike.
 */
package unnamed;

import java.util.function.Function;

public final class ShapeTypeGetter implements Function {
    public final int index;
    public final com.microsoft.schemas.vml.impl.CTShapetypeImpl shapeType;

    public ShapeTypeGetter(com.microsoft.schemas.vml.impl.CTShapetypeImpl cTShapetypeImpl, int i) {
        this.index = i;
        this.shapeType = cTShapetypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int viewCount = this.index;
        com.microsoft.schemas.vml.impl.CTShapetypeImpl cTShapetypeImpl = this.shapeType;
        int intValue = ((Integer) obj).intValue();
        switch (viewCount) {
            case 0:
                return cTShapetypeImpl.getHandlesArray(intValue);
            default:
                return cTShapetypeImpl.getExtrusionArray(intValue);
        }
    }
}
