/*
 * Adapts one of four index-based accessors of a CTBdoContentRunImpl to a Function, with kind fixed
 * at construction choosing which accessor apply calls.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunFunction2 implements Function
{
    public final CTBdoContentRunImpl target;
    public final int kind;

    @Override
    public Object apply(Object arg)
    {
        // The argument must be an Integer, so a null or non-Integer argument fails here before any
        // accessor runs.
        int value = (Integer) arg;

        switch (kind)
        {
            case 0:
                return target.insertNewProofErr(value);
            case 1:
                return target.insertNewCustomXmlDelRangeEnd(value);
            case 2:
                return target.getMoveToRangeStartArray(value);
            default:
                return target.getRArray(value);
        }
    }

    public BdoRunFunction2(CTBdoContentRunImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
