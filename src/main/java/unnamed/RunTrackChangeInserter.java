/*
 * Exposes one of two insert calls on a run track-change bean as a Function that takes an Integer
 * index. Mode 0 inserts a dir element; any other mode inserts a custom XML move-from range end.
 * The new element is returned.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeInserter implements Function
{
    public final int mode;
    public final CTRunTrackChangeImpl target;

    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return ((CTRunTrackChangeImpl)this.target).insertNewCustomXmlMoveFromRangeEnd((int)o);
            }
            case 0: {
                return ((CTRunTrackChangeImpl)this.target).insertNewDir((int)o);
            }
        }
    }
    
    public RunTrackChangeInserter(final CTRunTrackChangeImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
}
