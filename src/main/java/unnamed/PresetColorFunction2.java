/*
 * Function mapping an Integer index to the result of one CTPresetColorImpl call, chosen by the
 * selector stored at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorFunction2 implements Function {
    public final int selector;
    public final CTPresetColorImpl target;

    public PresetColorFunction2(CTPresetColorImpl cTPresetColorImpl, int i10) {
        this.selector = i10;
        this.target = cTPresetColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 inserts a new inv element at the index, 1 reads getSatOffArray there, and any
        // other value inserts a new hue element. The input must be a non-null Integer.
        switch (this.selector) {
            case 0:
                return this.target.insertNewInv(((Integer) obj).intValue());
            case 1:
                return this.target.getSatOffArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewHue(((Integer) obj).intValue());
        }
    }
}
