/*
 * Supplier that returns a boxed child count from a CTSdtContentRunImpl: kind 0 counts ins entries,
 * and any other kind counts permEnd entries. The target and kind are fixed at construction and
 * read on every call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SizeInsSupplier implements Supplier
{
    public final int kind;
    public final CTSdtContentRunImpl target;

    public SizeInsSupplier(CTSdtContentRunImpl target, int kind)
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
                n = this.target.sizeOfInsArray();
                break;
            default:
                n = this.target.sizeOfPermEndArray();
        }
        return n;
    }
}
