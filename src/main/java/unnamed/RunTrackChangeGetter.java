/*
 * Function bound to a run track-change element that takes an Integer index and returns the child
 * at that index from one array chosen by kind, except kind 2, which inserts a new one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeGetter implements Function {

    public final int kind;
    public final CTRunTrackChangeImpl runTrackChange;

    public RunTrackChangeGetter(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.kind = i;
        this.runTrackChange = cTRunTrackChangeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRunTrackChangeImpl cTRunTrackChange = this.runTrackChange;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRunTrackChange.getCustomXmlDelRangeStartArray(intValue);
            case 1:
                return cTRunTrackChange.getSdtArray(intValue);
            case 2:
                // Unlike the other kinds, each call with kind 2 adds a new permission start at the
                // index and returns it.
                return cTRunTrackChange.insertNewPermStart(intValue);
            // Any kind outside 0 to 2 reads the comment range end array.
            default:
                return cTRunTrackChange.getCommentRangeEndArray(intValue);
        }
    }
}
