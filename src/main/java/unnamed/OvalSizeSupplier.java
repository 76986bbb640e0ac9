/*
 * Supplier over a CTOvalImpl that returns the size of its formulas array when variant is nonzero
 * and the size of its anchorlock array when variant is zero.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class OvalSizeSupplier implements Supplier {
    public final int variant;
    public final CTOvalImpl oval;

    public OvalSizeSupplier(CTOvalImpl cTOvalImpl, int i) {
        this.variant = i;
        this.oval = cTOvalImpl;
    }

    @Override
    public final Object get() {
        if (this.variant != 0)
            return this.oval.sizeOfFormulasArray();
        return this.oval.sizeOfAnchorlockArray();
    }
}
