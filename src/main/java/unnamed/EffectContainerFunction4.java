/*
 * A Function bound to a CTEffectContainerImpl that takes a boxed Integer index. Kind 0 inserts a
 * new alphaOutset element at that index and returns it. Any other kind returns the existing
 * alphaMod entry at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction4 implements Function
{
    public final int kind;

    public final CTEffectContainerImpl container;

    @Override
    public final Object apply(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                // The input must be a non-null Integer, or the unboxing throws before the
                // container is touched.
                index = ((Integer) boxedIndex).intValue();
                return container.getAlphaModArray(index);
            case 0:
                index = ((Integer) boxedIndex).intValue();
                return container.insertNewAlphaOutset(index);
        }
    }

    public EffectContainerFunction4(CTEffectContainerImpl container, int kind)
    {
        super();
        this.kind = kind;
        this.container = container;
    }

}
