/*
 * Maps an Integer index to one of four operations on a CTSchemeColorImpl, picked by the selector
 * given at construction. Selector 0 gets a red offset entry, 1 inserts a new shade, and 2 gets a
 * green offset entry. Any other value inserts a new green entry at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorFunction2 implements Function {
    public final int selector;
    public final CTSchemeColorImpl target;

    @Override // java.util.function.Function
    public final Object apply(final Object t) {
        int mode = this.selector;
        final CTSchemeColorImpl target = this.target;
        // A non-Integer argument throws ClassCastException, and null fails on unboxing.
        final int index = (Integer)t;
        switch (mode) {
            default: {
                return target.insertNewGreen(index);
            }
            case 2: {
                return target.getGreenOffArray(index);
            }
            case 1: {
                return target.insertNewShade(index);
            }
            case 0: {
                return target.getRedOffArray(index);
            }
        }
    }

    public SchemeColorFunction2(final CTSchemeColorImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
}
