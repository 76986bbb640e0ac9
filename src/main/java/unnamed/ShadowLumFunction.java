/*
 * A Function that reads one indexed element from a CTEffectContainerImpl. Kind 0 returns the
 * prstShdw entry and any other kind the lum entry, and the index arrives as a boxed Integer.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class ShadowLumFunction implements Function
{
    public final int kind;

    public final CTEffectContainerImpl container;

    @Override
    public final Object apply(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                // Although this default label comes first, it runs only when kind is not 0.
                index = ((Integer) boxedIndex).intValue();
                return container.getLumArray(index);
            case 0:
                index = ((Integer) boxedIndex).intValue();
                return container.getPrstShdwArray(index);
        }
    }

    public ShadowLumFunction(CTEffectContainerImpl container, int kind)
    {
        super();
        this.kind = kind;
        this.container = container;
    }

}
