/*
 * BiConsumer that replaces an entry in a wrapped CTCustomXmlRunImpl: the first argument is the
 * Integer index, the second the new value; kind 0 sets a permEnd entry from a CTPerm, any other
 * kind sets a moveTo entry from a CTRunTrackChange.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunSetter2 implements BiConsumer {
    public final int kind;
    public final CTCustomXmlRunImpl run;

    public RunSetter2(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
        this.kind = i;
        this.run = cTCustomXmlRunImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTCustomXmlRunImpl cTCustomXmlRunImpl = this.run;
        // A null index throws NullPointerException here, before any setter runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTCustomXmlRunImpl.setPermEndArray(intValue, (CTPerm) obj2);
                return;
            default:
                cTCustomXmlRunImpl.setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
        }
    }
}
