/*
 * Inserts a new child into a VML shape at a given position and returns it: index 0 adds a wrap
 * element, and any other index adds a callout.
 */
package unnamed;

import java.util.function.Function;

public final class ShapeInserter implements Function {
    public final int index;
    public final com.microsoft.schemas.vml.impl.CTShapeImpl shape;

    public ShapeInserter(com.microsoft.schemas.vml.impl.CTShapeImpl cTShapeImpl, int i) {
        this.index = i;
        this.shape = cTShapeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int viewCount = this.index;
        com.microsoft.schemas.vml.impl.CTShapeImpl cTShapeImpl = this.shape;
        // A null position fails on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (viewCount) {
            case 0:
                return cTShapeImpl.insertNewWrap(intValue);
            default:
                return cTShapeImpl.insertNewCallout(intValue);
        }
    }
}
