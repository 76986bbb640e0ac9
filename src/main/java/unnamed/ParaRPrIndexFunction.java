/*
 * Maps an Integer index to one CTParaRPrImpl operation picked by the fixed selector: 0 gets the
 * Caps element at that index, 1 the Highlight element, 2 inserts and returns a new B element
 * there, and any other value gets the Spacing element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrIndexFunction implements Function {
    public final CTParaRPrImpl paraRPr;
    public final int selector;

    public ParaRPrIndexFunction(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.selector = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer; anything else fails this cast.
        int intValue = ((Integer) obj).intValue();
        switch (this.selector) {
            case 0:
                return this.paraRPr.getCapsArray(intValue);
            case 1:
                return this.paraRPr.getHighlightArray(intValue);
            case 2:
                return this.paraRPr.insertNewB(intValue);
            default:
                return this.paraRPr.getSpacingArray(intValue);
        }
    }
}
