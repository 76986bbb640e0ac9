/*
 * Turns one indexed CTShapeImpl call into a Function of an Integer index: kind 0 reads the Ink
 * element at that index, and any other kind inserts a new Signatureline element there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeInkFunction implements Function {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeInkFunction(CTShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return shape.getInkArray((int) index);
            default:
                return shape.insertNewSignatureline((int) index);
        }
    }
}
