/*
 * Supplier that returns a boxed child count from a CTBdoContentRunImpl: kind 0 counts bookmarkEnd
 * entries, and any other kind counts customXmlInsRangeEnd entries. Nothing is cached; each get
 * call asks the target again.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class SizeSupplier24 implements Supplier
{
    public final int kind;
    public final CTBdoContentRunImpl target;

    public SizeSupplier24(CTBdoContentRunImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        int n;
        switch (this.kind)
        {
            case 0:
                n = this.target.sizeOfBookmarkEndArray();
                break;
            default:
                n = this.target.sizeOfCustomXmlInsRangeEndArray();
        }
        return n;
    }
}
