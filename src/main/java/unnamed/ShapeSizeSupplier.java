/*
 * Reports a child count of the wrapped VML shape as a boxed Integer, read fresh on each get. Kind
 * 0 counts equationxml entries, kind 1 extrusion entries, and any other kind stroke entries.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeSizeSupplier implements Supplier {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeSizeSupplier(CTShapeImpl cTShapeImpl, int i) {
        this.kind = i;
        this.shape = cTShapeImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.shape.sizeOfEquationxmlArray());
            case 1:
                return Integer.valueOf(this.shape.sizeOfExtrusionArray());
            default:
                return Integer.valueOf(this.shape.sizeOfStrokeArray());
        }
    }
}
