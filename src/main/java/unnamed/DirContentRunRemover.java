/*
 * Adapts indexed removals on a CTDirContentRunImpl to a Consumer of Integer: kind 0 removes the
 * subDoc entry at that index, and any other kind removes the moveTo entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRemover implements Consumer
{
    public final int kind;
    public final CTDirContentRunImpl content;

    public DirContentRunRemover(CTDirContentRunImpl content, int kind)
    {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final void accept(Object value)
    {
        int kind = this.kind;
        CTDirContentRunImpl content = this.content;
        // The consumed value must be a non-null Integer, since it is unboxed here.
        int index = (Integer) value;

        switch (kind)
        {
            case 0: content.removeSubDoc(index); return;
            default: content.removeMoveTo(index); return;
        }
    }
}
