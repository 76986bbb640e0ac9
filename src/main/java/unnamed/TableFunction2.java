/*
 * Maps an Integer index to a table element by kind: 0 inserts a new customXml element, 1 reads the
 * existing ins entry, and any other kind inserts a new customXmlMoveFromRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableFunction2 implements Function
{
    public final int kind;
    public final CTTblImpl table;

    public TableFunction2(CTTblImpl table, int kind)
    {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        CTTblImpl table = this.table;
        int index = (Integer) value;

        switch (kind)
        {
            case 0: return table.insertNewCustomXml(index);
            case 1: return table.getInsArray(index);
            default: return table.insertNewCustomXmlMoveFromRangeEnd(index);
        }
    }
}
