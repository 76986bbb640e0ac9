/*
 * Adapts a CTEffectContainerImpl to a Function of an Integer index: kind 0 returns getTintArray at
 * that index, and any other kind returns the result of insertNewDuotone there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectTintFunction
        implements Function
{
    public final int kind;
    public final CTEffectContainerImpl container;

    public EffectTintFunction(CTEffectContainerImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object apply(Object obj)
    {
        // The argument must be a non-null Integer, or the cast and unboxing throw.
        switch (this.kind) {
        case 0:
            return this.container.getTintArray(((Integer) obj).intValue());
        default:
            return this.container.insertNewDuotone(((Integer) obj).intValue());
        }
    }
}
