/*
 * Consumer that takes an Integer index and passes it to the held CTRunTrackChangeImpl, choosing
 * the call by action: 0 for removeMoveToRangeStart, 1 for removeMoveFrom, any other value for
 * removeBorderBox.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover3 implements Consumer {
    public final int action;
    public final CTRunTrackChangeImpl ctRun;

    public RunTrackChangeRemover3(CTRunTrackChangeImpl trackChange, int i) {
        this.action = i;
        this.ctRun = trackChange;
    }

    @Override
    public final void accept(Object value) {
        int i = this.action;
        CTRunTrackChangeImpl trackChange = this.ctRun;
        // A null or non-Integer value throws here before any removal.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                trackChange.removeMoveToRangeStart(intValue);
                return;
            case 1:
                trackChange.removeMoveFrom(intValue);
                return;
            default:
                trackChange.removeBorderBox(intValue);
                return;
        }
    }
}
