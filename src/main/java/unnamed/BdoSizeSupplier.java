/*
 * Exposes one of two child counts of a CTBdoContentRunImpl as a Supplier: kind 0 counts
 * BookmarkStart elements, any other value counts PermStart elements. Each get reads the count
 * again, so it follows later changes to the element.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoSizeSupplier implements Supplier
{
    public final CTBdoContentRunImpl target;
    public final int kind;

    @Override
    public Object get()
    {
        switch (kind)
        {
            case 0:
                return target.sizeOfBookmarkStartArray();
            default:
                return target.sizeOfPermStartArray();
        }
    }

    public BdoSizeSupplier(CTBdoContentRunImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
