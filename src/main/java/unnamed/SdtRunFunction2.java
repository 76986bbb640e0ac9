/*
 * A Function over a CTSdtContentRunImpl by Integer index: kind 0 reads a Del child, kind 1 inserts
 * a new R child and returns it, and any other kind reads a FldSimple child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunFunction2 implements Function
{
    public final CTSdtContentRunImpl target;
    public final int kind;

    @Override
    public Object apply(Object arg)
    {
        int value = (Integer) arg;

        switch (kind)
        {
            case 0:
                return target.getDelArray(value);
            case 1:
                // Unlike the other branches, this one adds a child to the tree on every call.
                return target.insertNewR(value);
            default:
                return target.getFldSimpleArray(value);
        }
    }

    public SdtRunFunction2(CTSdtContentRunImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
