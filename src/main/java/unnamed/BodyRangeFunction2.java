/*
 * Adapts one of two CTBodyImpl calls to Function, chosen by kind with an Integer index argument: 0
 * inserts a new custom XML delete range start at that index, and any other value reads the move-to
 * entry at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRangeFunction2 implements Function
{
    public final int kind;
    public final CTBodyImpl target;

    public BodyRangeFunction2(CTBodyImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object aO)
    {
        Object aObj;
        switch (this.kind)
        {
            case 0:
                aObj = this.target.insertNewCustomXmlDelRangeStart(((Integer) aO).intValue());
                break;
            default:
                aObj = this.target.getMoveToArray(((Integer) aO).intValue());
        }
        return aObj;
    }
}
