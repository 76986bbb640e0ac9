/*
 * A Function that inserts a new child into a CTTxbxContentImpl at a boxed Integer index and
 * returns it. Kind 0 inserts a table, and any other kind inserts a customXmlMoveFromRangeEnd
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxInsertFunction implements Function
{
    public final int kind;

    public final CTTxbxContentImpl container;

    @Override
    public final Object apply(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                index = ((Integer) boxedIndex).intValue();
                // The new element takes the given index, so existing children from that position
                // onward come after it.
                return container.insertNewCustomXmlMoveFromRangeEnd(index);
            case 0:
                index = ((Integer) boxedIndex).intValue();
                return container.insertNewTbl(index);
        }
    }

    public TxbxInsertFunction(CTTxbxContentImpl container, int kind)
    {
        super();
        this.kind = kind;
        this.container = container;
    }

}
