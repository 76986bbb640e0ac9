/*
 * Reads one existing entry from a table cell at an Integer index: customXmlMoveFromRangeEnd for
 * kind 0 and moveFromRangeStart for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcRangeFunction implements Function
{
    public final int kind;
    public final CTTcImpl cell;

    public TcRangeFunction(CTTcImpl cell, int kind)
    {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        CTTcImpl cell = this.cell;
        // A null index throws NullPointerException on unboxing.
        int index = (Integer) value;

        switch (kind)
        {
            case 0: return cell.getCustomXmlMoveFromRangeEndArray(index);
            default: return cell.getMoveFromRangeStartArray(index);
        }
    }
}
