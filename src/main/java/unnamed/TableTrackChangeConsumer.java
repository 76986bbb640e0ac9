/*
 * Adapts indexed setters of a CTTblImpl to a BiConsumer of Integer position and value: kind 0
 * replaces the permStart entry at that position, and any other kind replaces the moveFrom entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableTrackChangeConsumer implements BiConsumer
{
    public final int kind;
    public final CTTblImpl table;

    public TableTrackChangeConsumer(CTTblImpl table, int kind)
    {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final void accept(Object position, Object value)
    {
        int kind = this.kind;
        CTTblImpl table = this.table;
        int index = (Integer) position;

        switch (kind)
        {
            // Kind 0 sets permStart here, while in DirContentRunConsumer kind 0 sets moveFrom, so
            // kind numbers do not carry over between the two.
            case 0: table.setPermStartArray(index, (CTPermStart) value); return;
            default: table.setMoveFromArray(index, (CTRunTrackChange) value); return;
        }
    }
}
