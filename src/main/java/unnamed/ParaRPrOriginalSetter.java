/*
 * Wraps a CTParaRPrOriginalImpl as a BiConsumer of (index, element). The selector fixed at
 * construction decides whether accept replaces an outline, font or spacing element at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalSetter implements BiConsumer {
    public final int selector;
    public final CTParaRPrOriginalImpl paraRPr;

    public ParaRPrOriginalSetter(CTParaRPrOriginalImpl paraRPr, int selector) {
        this.selector = selector;
        this.paraRPr = paraRPr;
    }

    @Override
    public final void accept(Object index, Object value) {
        // The index must be a non-null Integer, and the value must match the element type of the
        // chosen case, or a ClassCastException is thrown.
        int intValue = (Integer) index;
        switch (selector) {
            case 0:
                paraRPr.setOutlineArray(intValue, (CTOnOff) value);
                break;
            case 1:
                paraRPr.setRFontsArray(intValue, (CTFonts) value);
                break;
            // Selector 2 and every unmatched value write a spacing element.
            default:
                paraRPr.setSpacingArray(intValue, (CTSignedTwipsMeasure) value);
                break;
        }
    }
}
