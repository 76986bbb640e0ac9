/*
 * Adapts an sRGB colour element to a two-argument consumer that stores one value at one index of
 * one of its arrays. The index comes first as an Integer and the value second, and kind picks
 * which array is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorModifierConsumer2 implements BiConsumer {
    public final int kind;
    public final CTSRgbColorImpl color;

    public ColorModifierConsumer2(CTSRgbColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The first argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int i = (Integer) object;
        switch (this.kind) {
            case 0:
                this.color.setLumModArray(i, (CTPercentage) object2);
                break;
            // Any kind other than 0 writes the alpha-offset array, so the second argument must
            // then be a CTFixedPercentage or the cast throws ClassCastException.
            default:
                this.color.setAlphaOffArray(i, (CTFixedPercentage) object2);
        }
    }
}
