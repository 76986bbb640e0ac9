/*
 * Function over a fixed CTSdtContentRowImpl that takes an Integer index: kind 0 reads a
 * moveToRangeStart element, kind 1 inserts a new proofErr and returns it, and any other kind reads
 * a customXmlMoveToRangeEnd element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowFunction implements Function {
    public final int kind;
    public final CTSdtContentRowImpl target;

    public SdtContentRowFunction(CTSdtContentRowImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTSdtContentRowImpl target = this.target;
        int intValue = (Integer) o;
        switch (kind) {
            case 0:
                return target.getMoveToRangeStartArray(intValue);
            // Only kind 1 changes the row, and the other kinds only read.
            case 1:
                return target.insertNewProofErr(intValue);
            default:
                return target.getCustomXmlMoveToRangeEndArray(intValue);
        }
    }
}
