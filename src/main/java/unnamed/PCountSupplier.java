/*
 * A Supplier of a CTPImpl child count chosen by kind: 0 counts CustomXmlDelRangeStart elements and
 * any other value counts MoveToRangeEnd elements. Each get reads the current count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class PCountSupplier implements Supplier
{
    public final CTPImpl target;
    public final int kind;

    @Override
    public Object get()
    {
        switch (kind)
        {
            case 0:
                return target.sizeOfCustomXmlDelRangeStartArray();
            default:
                return target.sizeOfMoveToRangeEndArray();
        }
    }

    public PCountSupplier(CTPImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
