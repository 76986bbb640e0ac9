/*
 * Adapts one of two indexed remove methods of a CTOvalImpl to a Consumer of an Integer index.
 * classId 0 calls removeAnchorlock, and any other value calls removeFormulas.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class OvalRemover implements Consumer {
    // Selects which remove method is forwarded to.
    public final int classId;
    public final CTOvalImpl impl;

    public OvalRemover(CTOvalImpl cTOvalImpl, int i) {
        this.classId = i;
        this.impl = cTOvalImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        CTOvalImpl cTOvalImpl = this.impl;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTOvalImpl.removeAnchorlock(intValue);
                return;
            default:
                cTOvalImpl.removeFormulas(intValue);
                return;
        }
    }
}
