/*
 * Adapts two indexed setters of a paragraph run-properties bean to a BiConsumer. accept takes an
 * Integer index and a value, and stores the value at that index in the b array when the selector
 * is 0, or in the em array for any other selector.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParagraphPropertySetter implements BiConsumer {
    public final int type;
    public final CTParaRPrImpl paraRPr;

    public ParagraphPropertySetter(CTParaRPrImpl paraRPr, int i) {
        this.type = i;
        this.paraRPr = paraRPr;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object value) {
        int type = this.type;
        // A null index throws NullPointerException on unboxing; a value of the wrong type throws
        // ClassCastException at the setter call.
        int intValue = ((Integer) index).intValue();
        CTParaRPrImpl paraRPr = this.paraRPr;
        switch (type) {
            case 0:
                paraRPr.setBArray(intValue, (CTOnOff) value);
                return;
            default:
                paraRPr.setEmArray(intValue, (CTEm) value);
                return;
        }
    }
}
