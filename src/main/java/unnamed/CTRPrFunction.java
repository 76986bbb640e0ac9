/*
 * Adapts a wordprocessing CTRPrImpl to a Function on an Integer index, with the selector choosing
 * between reading the caps, eastAsianLayout or spacing element at that index and inserting a new
 * rtl element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class CTRPrFunction implements Function {
    public final int selector;
    public final CTRPrImpl target;

    public CTRPrFunction(CTRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTRPrImpl target = this.target;
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.getCapsArray(intValue);
            case 1:
                return target.insertNewRtl(intValue);
            case 2:
                return target.getEastAsianLayoutArray(intValue);
            // Selector 3 and any value outside 0 to 2 read the spacing element.
            default:
                return target.getSpacingArray(intValue);
        }
    }
}
