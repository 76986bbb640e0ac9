/*
 * Wraps one CTSdtContentRunImpl so a single Function can serve three element calls, with the
 * Integer argument as the position. Kind 0 reads a customXmlMoveToRangeStart element. Kind 1
 * inserts a moveTo element, and any other kind inserts a bookmarkEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunFunction implements Function {
    public final int kind;
    public final CTSdtContentRunImpl sdtRun;

    public SdtRunFunction(CTSdtContentRunImpl sdtRun, int kind) {
        this.kind = kind;
        this.sdtRun = sdtRun;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTSdtContentRunImpl sdtRun = this.sdtRun;
        int n = (Integer) obj;
        switch (kind) {
            case 0: return sdtRun.getCustomXmlMoveToRangeStartArray(n);
            case 1: return sdtRun.insertNewMoveTo(n);
            default: return sdtRun.insertNewBookmarkEnd(n);
        }
    }
}
