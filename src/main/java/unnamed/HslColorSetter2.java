/*
 * BiConsumer that replaces an indexed entry in a CTHslColorImpl, taking the index as an Integer
 * first argument and the new value as the second; switching_field picks which array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSetter2 implements BiConsumer {
    public final int switching_field;
    public final CTHslColorImpl impl;

    public HslColorSetter2(CTHslColorImpl impl, int switchingField) {
        this.switching_field = switchingField;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.switching_field) {
            case 0: {
                // Case 0 sets a hueMod entry, so the value must be a CTPositivePercentage.
                this.impl.setHueModArray(((Integer)object).intValue(), (CTPositivePercentage)object2);
                return;
            }
            default: {
                // Every other case sets a lum entry and needs a CTPercentage; a value of the wrong
                // type throws ClassCastException.
                this.impl.setLumArray(((Integer)object).intValue(), (CTPercentage)object2);
            }
        }
    }
}
