/*
 * Supplies the size of one repeated child of a CTShapeImpl as an Integer: kind 0 gives the
 * bordertop array size, and any other kind the textbox array size.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeSizeSupplier3 implements Supplier {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeSizeSupplier3(CTShapeImpl shapeImpl, int i) {
        this.kind = i;
        this.shape = shapeImpl;
    }

    @Override
    public final Object get() {
        int sizeOfTextboxArray;
        // The size is read on each get call, not at construction, so later additions or removals
        // show up.
        switch (this.kind) {
            case 0:
                sizeOfTextboxArray = this.shape.sizeOfBordertopArray();
                break;
            default:
                sizeOfTextboxArray = this.shape.sizeOfTextboxArray();
                break;
        }
        return Integer.valueOf(sizeOfTextboxArray);
    }
}
