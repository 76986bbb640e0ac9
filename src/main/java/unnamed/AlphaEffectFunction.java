/*
 * Binds one CTEffectContainerImpl and a mode fixed at construction, so apply can route an Integer
 * index to one indexed getter or insert call on that container.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class AlphaEffectFunction implements Function
{
    public final int mode;
    public final CTEffectContainerImpl container;

    public AlphaEffectFunction(CTEffectContainerImpl container, int i) {
        this.mode = i;
        this.container = container;
    }

    @Override
    public Object apply(Object index) {
        // Mode 0 reads alphaFloor and mode 1 inserts clrRepl; every other value, negatives
        // included, inserts alphaModFix.
        switch (mode) {
            case 0:
                return container.getAlphaFloorArray((Integer) index);
            case 1:
                return container.insertNewClrRepl((Integer) index);
            default:
                return container.insertNewAlphaModFix((Integer) index);
        }
    }
}
