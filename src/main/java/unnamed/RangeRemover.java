/*
 * Removes one child, by index, from a directional content run for each accepted value: mode 0
 * removes a moveFromRangeStart entry and any other mode removes a commentRangeEnd entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

final
public class RangeRemover implements Consumer
{
    public final int mode;

    public final CTDirContentRunImpl target;

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0: {
                // The value is unboxed as an int, so it must be a non-null Integer.
                this.target.removeMoveFromRangeStart((int)o);
                break;
            }
            default: {
                this.target.removeCommentRangeEnd((int)o);
                break;
            }
        }
    }

    public RangeRemover(CTDirContentRunImpl ctDirContentRunImpl,
                        int n) {
        this.mode = n;
        this.target = ctDirContentRunImpl;
    }
}
