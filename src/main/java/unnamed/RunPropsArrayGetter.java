/*
 * Function over a CTRPrImpl that returns the element at a given Integer index from one of three
 * repeated run property lists. Mode 0 selects shadow, mode 1 selects small caps, and any other
 * value selects spec vanish.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropsArrayGetter implements Function {
    public final int mode;
    public final CTRPrImpl impl;

    public RunPropsArrayGetter(CTRPrImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTRPrImpl impl = this.impl;
        // The argument must be an Integer; null fails on unboxing and any other type fails the
        // cast.
        int position = (Integer)o;
        switch (mode) {
            case 0:
                return impl.getShadowArray(position);
            case 1:
                return impl.getSmallCapsArray(position);
            default:
                return impl.getSpecVanishArray(position);
        }
    }
}
