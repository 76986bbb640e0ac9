/*
 * Turns an Integer index into a child of a structured-document-tag block. Kind 0 reads the custom
 * XML insert range end already at that index, kind 1 inserts a new move-from range end, and any
 * other kind inserts a new permission end, each returned to the caller.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockOperation implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl target;

    public SdtContentBlockOperation(CTSdtContentBlockImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CTSdtContentBlockImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return target.getCustomXmlInsRangeEndArray(intValue);
            case 1:
                return target.insertNewMoveFromRangeEnd(intValue);
            default:
                return target.insertNewPermEnd(intValue);
        }
    }
}
