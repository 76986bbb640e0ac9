/*
 * Supplies a count from a math argument element: kind 0 gives sizeOfGroupChrArray, and any other
 * kind gives sizeOfEqArrArray. Each get() reads the count anew, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier6 implements Supplier {
    public final CTOMathArgImpl arg;
    public final int kind;

    public MathArgSizeSupplier6(CTOMathArgImpl arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> arg.sizeOfGroupChrArray();
            default -> arg.sizeOfEqArrArray();
        };
    }
}
