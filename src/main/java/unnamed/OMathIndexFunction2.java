/*
 * Wraps one of two indexed calls on a CTOMathImpl as a Function of an Integer index: kind 0 reads
 * the move-from entry at that index, and any other kind inserts a new move-to range start there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathIndexFunction2 implements Function {
    public final int kind;
    public final CTOMathImpl impl;
    public OMathIndexFunction2(CTOMathImpl impl, int kind) { this.kind = kind; this.impl = impl; }
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: return impl.getMoveFromArray((Integer)arg);
            default: return impl.insertNewMoveToRangeStart((Integer)arg);
        }
    }
}
