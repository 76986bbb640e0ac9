/*
 * Turns an Integer index into one of five calls on a tracked-change run element, chosen by the
 * kind fixed at construction, and returns the element that call gives back.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction5 implements Function {
    public final int kind;
    public final CTRunTrackChangeImpl runTrackChange;

    public RunTrackChangeFunction5(CTRunTrackChangeImpl runTrackChange, int kind) {
        this.kind = kind;
        this.runTrackChange = runTrackChange;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRunTrackChangeImpl runTrackChange = this.runTrackChange;
        int intValue = ((Integer) obj).intValue();
        // Kinds 2 and 3 read existing elements at the index; 0, 1 and the default insert new ones.
        // Any kind outside 0 to 3, negatives included, falls to the customXmlInsRangeStart
        // insertion.
        switch (i) {
            case 0:
                return runTrackChange.insertNewMoveToRangeEnd(intValue);
            case 1:
                return runTrackChange.insertNewSSubSup(intValue);
            case 2:
                return runTrackChange.getMoveFromRangeEndArray(intValue);
            case 3:
                return runTrackChange.getSSubArray(intValue);
            default:
                return runTrackChange.insertNewCustomXmlInsRangeStart(intValue);
        }
    }
}
