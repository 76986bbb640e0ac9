/*
 * Sets one indexed element of a CTSimpleFieldImpl array, using the Integer first argument as the
 * index and the second as the new element; kind 0 targets the proof-error array and any other kind
 * the comment-range-start array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class ArrayElementSetter7 implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl simpleField;

    public ArrayElementSetter7(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.kind = i;
        this.simpleField = cTSimpleFieldImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.simpleField;
        // A null or non-Integer index fails here with an exception before any array is touched.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSimpleFieldImpl.setProofErrArray(intValue, (CTProofErr) obj2);
                return;
            default:
                cTSimpleFieldImpl.setCommentRangeStartArray(intValue, (CTMarkupRange) obj2);
                return;
        }
    }
}
