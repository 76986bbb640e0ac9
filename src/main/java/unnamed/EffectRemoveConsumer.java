/*
 * Adapts a CTEffectContainerImpl to a Consumer of an Integer index: kind 0 calls
 * removeAlphaBiLevel at that index, and any other kind calls removeGlow there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectRemoveConsumer
        implements Consumer
{
    public final int kind;
    public final CTEffectContainerImpl container;

    public EffectRemoveConsumer(CTEffectContainerImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void accept(Object obj)
    {
        // Unboxing the argument throws NullPointerException on null and ClassCastException on a
        // non-Integer.
        switch (this.kind) {
        case 0:
            this.container.removeAlphaBiLevel(((Integer) obj).intValue());
            return;
        default:
            this.container.removeGlow(((Integer) obj).intValue());
        }
    }
}
