/*
 * Supplies a boxed element count from one math-markup run: type 0 yields the number of soft-hyphen
 * elements and any other value the number of object elements, read anew on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunCountSupplier2 implements Supplier {
    public final CTRImpl run;
    public final int type;

    public RunCountSupplier2(CTRImpl run1, int type) {
        this.type=type;
        this.run=run1;
    }

    @Override
    public final Object get() {
        switch (type){
            case 0:
                return run.sizeOfSoftHyphenArray();
            default:
                return run.sizeOfObjectArray();
        }
    }

}
