/*
 * Exposes one of two element counts of a CTDirContentRunImpl as a Supplier, with the mode fixed at
 * construction choosing which count. Nothing is cached, so each get() reads the run's current
 * array size.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DocContentRunSizeSupplier implements Supplier {
    public final int mode;
    public final CTDirContentRunImpl target;

    public DocContentRunSizeSupplier(CTDirContentRunImpl cTDirContentRunImpl, int i) {
        this.mode = i;
        this.target = cTDirContentRunImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfSubDocArray;
        switch (this.mode) {
            case 0:
                sizeOfSubDocArray = this.target.sizeOfSubDocArray();
                return Integer.valueOf(sizeOfSubDocArray);
            // Any mode other than 0 lands here, not just 1; for example, mode 7 also returns
            // sizeOfMoveToArray().
            default:
                sizeOfSubDocArray = this.target.sizeOfMoveToArray();
                return Integer.valueOf(sizeOfSubDocArray);
        }
    }
}
