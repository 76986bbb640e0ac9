/*
 * Adapts a CTBlipImpl to a Function that takes an Integer index. Kind 0 returns getHslArray at
 * that index, and any other kind returns the result of insertNewAlphaFloor at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipFunction implements Function {
    public final int kind;
    public final CTBlipImpl impl;

    public BlipFunction(CTBlipImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        CTBlipImpl impl = this.impl;
        // A null argument fails with NullPointerException on unboxing, and a non-Integer argument
        // fails with ClassCastException, before kind is checked.
        int index = (Integer)o;
        switch(this.kind) {
            case 0:
                return impl.getHslArray(index);
            default:
                return impl.insertNewAlphaFloor(index);
        }
    }
}
