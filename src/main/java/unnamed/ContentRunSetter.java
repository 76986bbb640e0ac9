/*
 * Adapts a smart-tag run to a BiConsumer that replaces one indexed child. The first argument is
 * the index, the second is the new element, and kind picks which child array is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class ContentRunSetter implements BiConsumer {
    public final int kind;
    public final CTSmartTagRunImpl smartTagRun;

    public ContentRunSetter(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.smartTagRun = cTSmartTagRunImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTSmartTagRunImpl cTSmartTagRunImpl = this.smartTagRun;
        // A non-Integer index throws ClassCastException, and a null index throws
        // NullPointerException on unboxing. Kind 0 needs a CTBdoContentRun as the element, and any
        // other kind needs a CTR.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSmartTagRunImpl.setBdoArray(intValue, (CTBdoContentRun) obj2);
                return;
            default:
                cTSmartTagRunImpl.setRArray(intValue, (CTR) obj2);
                return;
        }
    }
}
