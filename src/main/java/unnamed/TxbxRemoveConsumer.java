/*
 * A Consumer that removes the child at a boxed Integer index from a CTTxbxContentImpl. Kind 0
 * removes a bookmarkStart, and any other kind a customXmlMoveFromRangeStart. Every call uses the
 * same container and kind given to the constructor.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxRemoveConsumer implements Consumer
{
    public final int kind;

    public final CTTxbxContentImpl container;

    @Override
    public final void accept(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                // A null or non-Integer input fails here, before any removal.
                index = ((Integer) boxedIndex).intValue();
                container.removeCustomXmlMoveFromRangeStart(index);
                return;
            case 0:
                index = ((Integer) boxedIndex).intValue();
                container.removeBookmarkStart(index);
                return;
        }
    }

    public TxbxRemoveConsumer(CTTxbxContentImpl container, int kind)
    {
        super();
        this.kind = kind;
        this.container = container;
    }

}
