/*
 * Adapts one of two indexed remove methods of a CTSdtContentRowImpl to a Consumer of an Integer
 * index. classId 0 calls removeCustomXmlInsRangeEnd, and any other value calls removeMoveFrom.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowRemover implements Consumer {
    // Selects which remove method is forwarded to.
    public final int classId;
    public final CTSdtContentRowImpl impl;

    public SdtRowRemover(CTSdtContentRowImpl cTSdtContentRowImpl, int i) {
        this.classId = i;
        this.impl = cTSdtContentRowImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        CTSdtContentRowImpl cTSdtContentRowImpl = this.impl;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSdtContentRowImpl.removeCustomXmlInsRangeEnd(intValue);
                return;
            default:
                cTSdtContentRowImpl.removeMoveFrom(intValue);
                return;
        }
    }
}
