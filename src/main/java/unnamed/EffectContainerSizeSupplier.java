/*
 * Supplies a boxed element count from a DrawingML effect container, chosen by kind: 0 reads
 * sizeOfPrstShdwArray and every other value reads sizeOfLumArray. The count is read on each get,
 * not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier implements Supplier
{

    public final int kind;
    public final CTEffectContainerImpl container;

    public EffectContainerSizeSupplier(CTEffectContainerImpl effectcontainer, int i)
    {
        kind = i;
        container = effectcontainer;
    }

    @Override
    public final Object get()
    {
        int size;
        switch (kind)
        {
            case 0:
                size = container.sizeOfPrstShdwArray();
                break;
            default:
                size = container.sizeOfLumArray();
                break;
        }
        return Integer.valueOf(size);
    }
}
