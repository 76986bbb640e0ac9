/*
 * Adapts indexed setters of a CTDirContentRunImpl to a BiConsumer of position and value: kind 0
 * replaces the moveFrom entry at that position, and any other kind replaces the permStart entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunConsumer implements BiConsumer
{
    public final int kind;
    public final CTDirContentRunImpl content;

    public DirContentRunConsumer(CTDirContentRunImpl content, int kind)
    {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final void accept(Object position, Object value)
    {
        int kind = this.kind;
        CTDirContentRunImpl content = this.content;
        // The position must be a non-null Integer, and the value a CTRunTrackChange for kind 0 or
        // a CTPermStart otherwise, or a cast fails.
        int index = (Integer) position;

        switch (kind)
        {
            case 0: content.setMoveFromArray(index, (CTRunTrackChange) value); return;
            default: content.setPermStartArray(index, (CTPermStart) value); return;
        }
    }
}
