/*
 * Wraps a CTBdoContentRunImpl as a Supplier of an array length, chosen by the selector fixed at
 * construction: 0 gives the ins array size, and any other value gives the oMath array size.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class ArraySizeSupplier5 implements Supplier {
    public final CTBdoContentRunImpl target;
    public final int selector;

    public ArraySizeSupplier5(CTBdoContentRunImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final Object get() {
        switch (selector) {
            // The int size is boxed to an Integer because get returns Object.
            case 0: return target.sizeOfInsArray();
            default: return target.sizeOfOMathArray();
        }
    }
}
