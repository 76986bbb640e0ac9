/*
 * Maps an Integer index to one element of a repeated child list of the held CTRunTrackChangeImpl;
 * the mode fixed at construction picks the list, and any mode besides 0 or 1 reads LimLow.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeItemFunction implements Function {

    public final int mode;
    public final CTRunTrackChangeImpl trackChange;

    public TrackChangeItemFunction(CTRunTrackChangeImpl cTRunTrackChange, int mode) {
        this.mode = mode;
        this.trackChange = cTRunTrackChange;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTRunTrackChangeImpl cTRunTrackChange = this.trackChange;
        // The input must be a non-null Integer: null fails on unboxing with NullPointerException,
        // other types with ClassCastException.
        int intValue = ((Integer) obj);
        switch (mode) {
            case 0:
                return cTRunTrackChange.getOMathParaArray(intValue);
            case 1:
                return cTRunTrackChange.getSPreArray(intValue);
            default:
                return cTRunTrackChange.getLimLowArray(intValue);
        }
    }
}
