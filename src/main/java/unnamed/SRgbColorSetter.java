/*
 * Replaces the element at an index in one of two repeated children of an sRGB color bean, as a
 * BiConsumer that takes an Integer index and the new value. Mode 0 sets a green-offset
 * CTPercentage; any other mode sets a tint CTPositiveFixedPercentage. The second argument must be
 * of the matching type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorSetter implements BiConsumer
{
    public final int mode;
    public final CTSRgbColorImpl target;

    public SRgbColorSetter(final CTSRgbColorImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                ((CTSRgbColorImpl)this.target).setTintArray((int)o, (CTPositiveFixedPercentage)o2);
                return;
            }
            case 0: {
                ((CTSRgbColorImpl)this.target).setGreenOffArray((int)o, (CTPercentage)o2);
            }
        }
    }
}
