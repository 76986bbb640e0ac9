/*
 * Turns one indexed CTShapeImpl insert into a Function of an Integer index: kind 0 inserts a new
 * Equationxml element at that index, kind 1 an Extrusion element, and any other kind a Stroke
 * element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeAccessFunction implements Function {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeAccessFunction(CTShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return shape.insertNewEquationxml((int) index);
            case 1:
                return shape.insertNewExtrusion((int) index);
            default:
                return shape.insertNewStroke((int) index);
        }
    }
}
