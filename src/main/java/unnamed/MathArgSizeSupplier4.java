/*
 * Reports the size of one of two arrays in a math argument: index 0 gives the D array count, and
 * any other index gives the move-to array count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// 按 index 返回 CTOMathArgImpl 中对应数组的大小
public final class MathArgSizeSupplier4 implements Supplier {
    public final int index;
    public final CTOMathArgImpl impl;

    public MathArgSizeSupplier4(CTOMathArgImpl impl, int index) {
        this.index = index;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            default: {
                return this.impl.sizeOfMoveToArray();
            }
            case 0:
        }
        return this.impl.sizeOfDArray();
    }
}
