/*
 * Wraps a CTShapetypeImpl as a Function from an Integer index to either a stroke element (selector
 * 0) or a newly inserted ClientData element at that index (any other selector).
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeElementFunction implements Function {
    public final int selector;
    public final CTShapetypeImpl shapeType;

    public ShapeTypeElementFunction(CTShapetypeImpl shapeType, int selector) {
        this.selector = selector;
        this.shapeType = shapeType;
    }

    @Override
    public final Object apply(Object index) {
        int idx = (Integer) index;
        switch (selector) {
            case 0:
                return shapeType.getStrokeArray(idx);
            // Every selector other than 0 inserts a new element, so each apply call grows the
            // shape type.
            case 1:
            default:
                return shapeType.insertNewClientData(idx);
        }
    }
}
