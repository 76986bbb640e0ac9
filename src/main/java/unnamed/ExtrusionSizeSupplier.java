/*
 * Reports one of two element counts of a CTRectImpl as a Supplier, returned boxed as an Integer.
 * The int given at construction fixes which count every get call reads, and the count is read
 * fresh on each call.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

public final class ExtrusionSizeSupplier implements Supplier {
    public final int switchingField;
    public final CTRectImpl target;

    public ExtrusionSizeSupplier(CTRectImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = this.switchingField;
        CTRectImpl target = this.target;
        // Only 0 selects the extrusion count; every other value, not just 1, falls to the callout
        // count.
        switch (i) {
            case 0:
                return target.sizeOfExtrusionArray();
            default:
                return target.sizeOfCalloutArray();
        }
    }
}
