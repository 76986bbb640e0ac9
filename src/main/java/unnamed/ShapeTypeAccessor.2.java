/*
 * Maps an Integer index to an element of a CTShapetypeImpl: kind 0 reads the clippath at that
 * index, kind 1 inserts a new formulas element, and any other kind inserts a new path, returning
 * the inserted element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeAccessor implements Function {
    public final int kind;
    public final CTShapetypeImpl shapeType;

    public ShapeTypeAccessor(CTShapetypeImpl cTShapetypeImpl, int i) {
        this.kind = i;
        this.shapeType = cTShapetypeImpl;
    }

    @Override
    public final Object apply(Object i) {
        // Only kind 0 leaves the shape type unchanged; the other kinds add an element on every
        // call, so applying twice inserts two.
        switch (this.kind) {
            case 0:
                return this.shapeType.getClippathArray(((Integer) i).intValue());
            case 1:
                return this.shapeType.insertNewFormulas(((Integer) i).intValue());
            default:
                return this.shapeType.insertNewPath(((Integer) i).intValue());
        }
    }
}
