/*
 * Implements Consumer by removing the element at a given index from a CTPresetColorImpl. The
 * argument must be a boxed Integer index. Kind 0 removes from the green entries and every other
 * kind removes from the lumOff entries.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorRemover implements Consumer {
    public final int kind;
    public final CTPresetColorImpl color;

    public ColorRemover(CTPresetColorImpl color, int i) {
        this.kind = i;
        this.color = color;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        CTPresetColorImpl color = this.color;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                color.removeGreen(intValue);
                return;
            default:
                color.removeLumOff(intValue);
                return;
        }
    }
}
