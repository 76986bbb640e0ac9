/*
 * Reports the size of one child array of a CTOMathArgImpl as a boxed Integer: the nary array for
 * kind 0, the bar array for kind 1, and the m array for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier7 implements Supplier
{
    public final int kind;
    public final CTOMathArgImpl target1;

    public MathArgSizeSupplier7(CTOMathArgImpl f, int i) {
        this.kind = i;
        this.target1 = f;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CTOMathArgImpl c = this.target1;
        int sizeA;
        switch (i) {
            case 0:
                sizeA = c.sizeOfNaryArray();
                break;
            case 1:
                sizeA = c.sizeOfBarArray();
                break;
            default:
                sizeA = c.sizeOfMArray();
                break;
        }

        // The int is autoboxed to an Integer so it can be returned through the raw Supplier.
        return sizeA;
    }
}
