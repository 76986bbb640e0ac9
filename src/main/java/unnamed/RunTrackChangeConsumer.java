/*
 * A Consumer of Integer indexes that removes one child of a run track-change XML bean at that
 * index. The action code picks the kind of child: 0 removes an eqArr element, 1 a box element, and
 * any other code a groupChr element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeConsumer implements Consumer {
    public final int action;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeConsumer(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.action = i;
        this.impl = cTRunTrackChangeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        CTRunTrackChangeImpl cTRunTrackChangeImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRunTrackChangeImpl.removeEqArr(intValue);
                return;
            case 1:
                cTRunTrackChangeImpl.removeBox(intValue);
                return;
            default:
                cTRunTrackChangeImpl.removeGroupChr(intValue);
                return;
        }
    }
}
