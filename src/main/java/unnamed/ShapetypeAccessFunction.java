/*
 * Turns one indexed CTShapetypeImpl insert into a Function of an Integer index: kind 0 inserts a
 * new Lock element at that index, and any other kind inserts a new Textdata element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeAccessFunction implements Function {
    public final int kind;
    public final CTShapetypeImpl shapeType;

    public ShapetypeAccessFunction(CTShapetypeImpl shapeType, int kind) {
        this.kind = kind;
        this.shapeType = shapeType;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return shapeType.insertNewLock((int) index);
            default:
                return shapeType.insertNewTextdata((int) index);
        }
    }
}
