/*
 * Binds one CTSdtContentRunImpl to a Function that inserts a new element at the Integer position
 * it receives and returns that new element. Kind 0 inserts a comment range end, and every other
 * kind inserts a custom-XML move-to range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunFunction implements Function {
    public final int kind;
    public final CTSdtContentRunImpl target;

    public SdtContentRunFunction(CTSdtContentRunImpl cTSdtContentRunImpl, int i) {
        this.kind = i;
        this.target = cTSdtContentRunImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object insertNewCommentRangeEnd;
        int i = this.kind;
        CTSdtContentRunImpl cTSdtContentRunImpl = this.target;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException, both before any insert happens.
        int intValue = (Integer) obj;
        if (i != 0) {
            insertNewCommentRangeEnd = cTSdtContentRunImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
        } else {
            insertNewCommentRangeEnd = cTSdtContentRunImpl.insertNewCommentRangeEnd(intValue);
        }
        return insertNewCommentRangeEnd;
    }
}
