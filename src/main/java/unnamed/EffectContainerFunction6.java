/*
 * Binds a CTEffectContainerImpl and a fixed mode so apply can route an Integer index to one
 * indexed call on it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction6 implements Function
{
    public final int mode;
    public final CTEffectContainerImpl container;

    public EffectContainerFunction6(CTEffectContainerImpl container, int i) {
        this.mode = i;
        this.container = container;
    }

    @Override
    public Object apply(Object index) {
        // Mode 0 reads alphaInv; every other mode, negatives included, inserts a new effect.
        switch (mode) {
            case 0:
                return container.getAlphaInvArray((Integer) index);
            default:
                return container.insertNewEffect((Integer) index);
        }
    }
}
