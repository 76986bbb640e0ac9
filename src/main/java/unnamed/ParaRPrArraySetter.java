/*
 * Binds one CTParaRPrOriginalImpl to a BiConsumer that stores an element at an Integer position in
 * one of three arrays: sz for index 0, highlight for 1, and bCs for any other index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrArraySetter implements BiConsumer {
    public final int index;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrArraySetter(CTParaRPrOriginalImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.index;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        // The position is unboxed before the switch, so a null position throws
        // NullPointerException. The element is cast only inside its case, where a mismatched type
        // throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTParaRPrOriginalImpl.setSzArray(intValue, (CTHpsMeasure) obj2);
                break;
            case 1:
                cTParaRPrOriginalImpl.setHighlightArray(intValue, (CTHighlight) obj2);
                break;
            default:
                cTParaRPrOriginalImpl.setBCsArray(intValue, (CTOnOff) obj2);
                break;
        }
    }
}
