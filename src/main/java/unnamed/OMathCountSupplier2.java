/*
 * Supplier reporting one count from the math element it holds: selector 0 gives the number of
 * proofErr children, any other selector the number of del children, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathCountSupplier2 implements Supplier {
    public final int selector;
    public final CTOMathImpl math;

    @Override
    public final Object get() {
        int n;
        switch (this.selector) {
            default: {
                n = this.math.sizeOfDelArray();
                break;
            }
            case 0: {
                n = this.math.sizeOfProofErrArray();
            }
        }
        return n;
    }

    public OMathCountSupplier2(CTOMathImpl cTOMathImpl, int n) {
        this.selector = n;
        this.math = cTOMathImpl;
    }
}
