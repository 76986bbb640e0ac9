/*
 * Supplies one of two array sizes from a wordprocessing run-content bean, picked by the opcode set
 * at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class SizeSupplier21 implements Supplier {
    public final int opcode;
    public final CTBdoContentRunImpl target;

    public SizeSupplier21(final CTBdoContentRunImpl target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Opcode 0 returns the simple-field array size, and any other opcode the move-to-range-end
        // array size, boxed as an Integer.
        switch (this.opcode) {
            case 0:
                return this.target.sizeOfFldSimpleArray();
            default:
                return this.target.sizeOfMoveToRangeEndArray();
        }
    }
}
