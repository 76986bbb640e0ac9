/*
 * A Function from an Integer index to an element of the wrapped run track-change XML bean, with
 * the operation chosen by a selector fixed at construction. Selectors 0, 2, 4 and 5 read existing
 * perm-end, phant, ins and comment-range-start elements at that index. Selectors 1 and 3 insert
 * new OMath-paragraph and sPre elements there, and any other value inserts a new limLow element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction6 implements Function {
    public final int type;
    public final CTRunTrackChangeImpl typeRef;

    public RunTrackChangeFunction6(CTRunTrackChangeImpl cTRunTrackChange, int i) {
        this.type = i;
        this.typeRef = cTRunTrackChange;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTRunTrackChangeImpl cTRunTrackChangeImpl = this.typeRef;
        // The argument must be a non-null Integer, or the cast or the unboxing throws.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0 -> {
                return cTRunTrackChangeImpl.getPermEndArray(intValue);
            }
            case 1 -> {
                return cTRunTrackChangeImpl.insertNewOMathPara(intValue);
            }
            case 2 -> {
                return cTRunTrackChangeImpl.getPhantArray(intValue);
            }
            case 3 -> {
                return cTRunTrackChangeImpl.insertNewSPre(intValue);
            }
            case 4 -> {
                return cTRunTrackChangeImpl.getInsArray(intValue);
            }
            case 5 -> {
                return cTRunTrackChangeImpl.getCommentRangeStartArray(intValue);
            }
            default -> {
                return cTRunTrackChangeImpl.insertNewLimLow(intValue);
            }
        }
    }
}
