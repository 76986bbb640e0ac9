/*
 * Reports the size of a CTShapetypeImpl's formulas list for mode 0, or of its path list for any
 * other mode, as a boxed int on each get.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

public final class ShapetypeSizeSupplier implements Supplier {
    public final int mode;
    public final CTShapetypeImpl shapetype;

    public ShapetypeSizeSupplier(CTShapetypeImpl shapetype,int mode) {
        this.mode=mode;
        this.shapetype = shapetype;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0:
                return shapetype.sizeOfFormulasArray();
            case 1:
            default:
                return shapetype.sizeOfPathArray();
        }
    }

}
