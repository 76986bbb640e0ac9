/*
 * Wraps a CTParaRPrImpl as a Supplier that reports how many B elements (selector 0) or Em elements
 * (any other selector) it holds.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeSupplier4 implements Supplier {
    public final int selector;
    public final CTParaRPrImpl paraRPr;

    public ParaRPrSizeSupplier4(CTParaRPrImpl paraRPr, int selector) {
        this.selector = selector;
        this.paraRPr = paraRPr;
    }

    @Override
    public final Object get() {
        int result;
        switch (selector) {
            case 0:
                result = paraRPr.sizeOfBArray();
                break;
            default:
                result = paraRPr.sizeOfEmArray();
                break;
        }
        // The int count is autoboxed to an Integer because get returns Object.
        return result;
    }
}
