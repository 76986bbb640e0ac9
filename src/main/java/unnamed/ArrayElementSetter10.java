/*
 * Writes one element into an indexed child list of a math node: the first argument is an Integer
 * index and the second is the replacement element, and kind picks which list receives it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;

public final class ArrayElementSetter10 implements BiConsumer {
    /**
     * Set at construction; 0 picks the proof-error list, 1 the custom XML run list, and any other
     * value falls to the default branch.
     */
    public final int kind;
    public final CTOMathImpl target;

    public ArrayElementSetter10(CTOMathImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        CTOMathImpl target = this.target;
        // The index is unboxed before the switch, so a null first argument fails for every kind.
        int intValue = ((Integer) arg1).intValue();
        switch (this.kind) {
            case 0:
                target.setProofErrArray(intValue, (CTProofErr) arg2);
                return;
            case 1:
                target.setCustomXmlArray(intValue, (CTCustomXmlRun) arg2);
                return;
            default:
                target.setDelArray(intValue, (CTRunTrackChange) arg2);
                return;
        }
    }
}
