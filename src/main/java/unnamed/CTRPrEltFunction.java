/*
 * Adapts a CTRPrEltImpl to a Function on an Integer index: selector 0 returns the strike element
 * at that position, and every other selector inserts a new scheme element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class CTRPrEltFunction implements Function {
    public final int selector;
    public final CTRPrEltImpl target;

    public CTRPrEltFunction(CTRPrEltImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTRPrEltImpl target = this.target;
        // Unboxing rejects null with NullPointerException.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.getStrikeArray(intValue);
            default:
                return target.insertNewScheme(intValue);
        }
    }
}
