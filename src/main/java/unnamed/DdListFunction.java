/*
 * Adapts a CTFFDataImpl to a Function of an Integer index, where kind, fixed at construction,
 * picks the call: 0 goes to insertNewDdList and any other value to getCalcOnExitArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class DdListFunction
        implements Function
{
    public final int kind;
    public final CTFFDataImpl container;

    public DdListFunction(CTFFDataImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object apply(Object obj)
    {
        // The argument is cast to Integer and unboxed, so a non-Integer input throws
        // ClassCastException.
        switch (this.kind) {
        case 0:
            return this.container.insertNewDdList(((Integer) obj).intValue());
        default:
            return this.container.getCalcOnExitArray(((Integer) obj).intValue());
        }
    }
}
