/*
 * Supplier that reports the length of one array in the original run properties, boxed as an
 * Integer: mode 0 counts fitText, 1 counts vanish, and any other mode counts snapToGrid.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyOriginalCounter implements Supplier<Object> {
    public final int mode;
    public final CTRPrOriginalImpl target;

    public RunPropertyOriginalCounter(CTRPrOriginalImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        CTRPrOriginalImpl target = this.target;
        int mode2 = mode;
        return Integer.valueOf(mode2 == 0 ? target.sizeOfFitTextArray() : mode2 == 1 ? target.sizeOfVanishArray() : target.sizeOfSnapToGridArray());
    }
}
