/*
 * A Consumer of Integer indexes that removes one child element at that index from a Word table
 * cell. With selector 0 it removes a permission-end element; any other selector removes a
 * structured document tag.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class CellContentRemover implements Consumer {

    public final int selector;
    public final CTTcImpl cell;

    public CellContentRemover(
         CTTcImpl cell,
         int selector
    ) {
        this.selector = selector;
        this.cell = cell;
    }

    @Override
    public final void accept(Object value) {
        // The value is unboxed before the switch: a non-Integer throws ClassCastException and null
        // throws NullPointerException.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                this.cell.removePermEnd(intValue);
                return;
            default:
                this.cell.removeSdt(intValue);
                return;
        }
    }
}
