/*
 * Adapts a CTTcImpl to a Function that takes an Integer index. Mode 0 returns the element at that
 * index of the custom XML delete range start array, and any other mode inserts a new custom XML
 * move-from range start there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class CellArrayAccessor implements Function {
    public final int mode;
    public final CTTcImpl impl;

    public CellArrayAccessor(CTTcImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTTcImpl impl = this.impl;
        // The argument must be an Integer; null fails on unboxing and any other type fails the
        // cast.
        int position = (Integer)o;
        switch (mode) {
            case 0:
                return impl.getCustomXmlDelRangeStartArray(position);
            default:
                return impl.insertNewCustomXmlMoveFromRangeStart(position);
        }
    }
}
