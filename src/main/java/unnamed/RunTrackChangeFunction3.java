/*
 * Wraps a tracked-change run element as a Function from an Integer index, where mode picks which
 * indexed custom-XML range call on that element the Function makes.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction3 implements Function {

    public final int mode;

    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeFunction3(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.mode = i;
        this.impl = cTRunTrackChangeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        int i = this.mode;
        CTRunTrackChangeImpl cTRunTrackChangeImpl = this.impl;
        // Mode 0 reads the moveFrom range-start entry, mode 1 inserts a new delete range end, and
        // any other mode reads the insert range-end entry. A null argument fails while unboxing.
        switch (i) {
            case 0:
                return cTRunTrackChangeImpl.getCustomXmlMoveFromRangeStartArray(iIntValue);
            case 1:
                return cTRunTrackChangeImpl.insertNewCustomXmlDelRangeEnd(iIntValue);
            default:
                return cTRunTrackChangeImpl.getCustomXmlInsRangeEndArray(iIntValue);
        }
    }
}
