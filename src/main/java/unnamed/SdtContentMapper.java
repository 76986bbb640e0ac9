/*
 * Adapts two indexed calls on a CTSdtContentBlockImpl to a Function from Integer index to result.
 * Mode 0 returns the element from getCustomXmlMoveToRangeStartArray at that index. Every other
 * mode returns the element created by insertNewIns.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentMapper implements Function {
    public final int mode;
    public final CTSdtContentBlockImpl target;

    public SdtContentMapper(CTSdtContentBlockImpl impl, int mode) {
        this.mode = mode;
        this.target = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-Integer argument throws ClassCastException; null throws
                // NullPointerException on unboxing.
                return this.target.getCustomXmlMoveToRangeStartArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewIns(((Integer) obj).intValue());
        }
    }
}
