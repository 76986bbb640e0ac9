/*
 * Adapts one of two indexed array setters of a CTSdtContentRowImpl to a BiConsumer of an Integer
 * index and a value. classId 0 calls setSdtArray, and any other value calls setPermStartArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowArraySetter2 implements BiConsumer {
    // Selects which array setter is forwarded to.
    public final int classId;
    public final CTSdtContentRowImpl impl;

    public SdtRowArraySetter2(CTSdtContentRowImpl cTSdtContentRowImpl, int i) {
        this.classId = i;
        this.impl = cTSdtContentRowImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.classId;
        CTSdtContentRowImpl cTSdtContentRowImpl = this.impl;
        // The key must be an Integer. The value must be a CTSdtRow for classId 0 and a CTPermStart
        // otherwise, or a ClassCastException is thrown before anything is set.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSdtContentRowImpl.setSdtArray(intValue, (CTSdtRow) obj2);
                return;
            default:
                cTSdtContentRowImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
        }
    }
}
