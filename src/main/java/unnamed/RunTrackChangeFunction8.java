/*
 * Adapts one CTRunTrackChangeImpl to a Function over int indexes, and the mode fixed at
 * construction picks which of its indexed getters or inserters each apply call forwards to.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction8 implements Function {
    public final int mode;
    public final CTRunTrackChangeImpl trackChange;

    public RunTrackChangeFunction8(CTRunTrackChangeImpl trackChange, int mode) {
        this.mode = mode;
        this.trackChange = trackChange;
    }

    @Override
    public Object apply(Object obj) {
        // Modes 0 to 3 each pick a specific method, and any other mode, negative ones included,
        // falls to the range-start inserter. The argument is cast to Integer and unboxed, so null
        // or any other type throws.
        switch (this.mode) {
            case 0:
                return this.trackChange.getRArray((int) obj);
            case 1:
                return this.trackChange.insertNewSmartTag((int) obj);
            case 2:
                return this.trackChange.getBdoArray((int) obj);
            case 3:
                return this.trackChange.insertNewR2((int) obj);
            default:
                return this.trackChange.insertNewCustomXmlMoveToRangeStart((int) obj);
        }
    }
}
