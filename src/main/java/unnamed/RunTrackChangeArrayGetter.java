/*
 * Function bound to a run track-change element that takes an Integer index and, by kind, either
 * returns the existing child at that index (bookmark start, F, LimUpp) or inserts a new child
 * there and returns it (proof error, phant).
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeArrayGetter implements Function {

    public final int kind;
    public final CTRunTrackChangeImpl runTrackChange;

    public RunTrackChangeArrayGetter(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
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
                return cTRunTrackChange.getBookmarkStartArray(intValue);
            case 1:
                // Kinds 1 and 2 modify the element: each call inserts a new child at the index
                // rather than reading one.
                return cTRunTrackChange.insertNewProofErr(intValue);
            case 2:
                return cTRunTrackChange.insertNewPhant(intValue);
            case 3:
                return cTRunTrackChange.getFArray(intValue);
            // Kind 4, any higher kind and any negative kind all read the LimUpp array.
            default:
                return cTRunTrackChange.getLimUppArray(intValue);
        }
    }
}
