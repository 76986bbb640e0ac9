/*
 * Reports the element count of a DrawingML system color's shade list when the mode is 0, or of its
 * lumMod list for any other mode, as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorCounter implements Supplier {
    public final int mode;

    public SystemColorCounter(CTSystemColorImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final CTSystemColorImpl target;

    @Override
    public final Object get() {
        return switch (mode) {
            case 0 -> target.sizeOfShadeArray();
            default -> target.sizeOfLumModArray();
        };
    }
}
