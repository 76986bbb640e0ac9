/*
 * Wraps a CTDirContentRunImpl as a Supplier that returns, boxed as an Integer, the length of one
 * of two range-end arrays chosen by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DelRangeCountSupplier implements Supplier {

    public final int selector;

    public final CTDirContentRunImpl target;

    public DelRangeCountSupplier(CTDirContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int result = 0;
        switch (selector) {
            case 0:
                    result = target.sizeOfCustomXmlDelRangeEndArray();
                    break;
            // Any selector but 0, including negatives, reports the MoveFromRangeEnd count rather
            // than throwing.
            default:
                    result = target.sizeOfMoveFromRangeEndArray();
                    break;
        }
        return Integer.valueOf(result);
    }
}
