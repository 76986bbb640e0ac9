/*
 * Returns, as a boxed Integer, how many caps, highlight or spacing elements a paragraph
 * run-properties bean holds. The selector passed to the constructor fixes which of the three
 * counts each call to get returns.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ArraySizeSupplier4 implements Supplier {
    public final int switchingField;
    public final CTParaRPrImpl valueRef;

    public ArraySizeSupplier4(CTParaRPrImpl paraProperties, int i) {
        this.switchingField = i;
        this.valueRef = paraProperties;
    }

    @Override
    public final Object get() {
        int i = this.switchingField;
        CTParaRPrImpl paraProperties = this.valueRef;
        // Selector 0 counts caps and 1 counts highlight. Any other value, negative ones included,
        // falls to the spacing count.
        switch (i) {
            case 0:
                return Integer.valueOf(paraProperties.sizeOfCapsArray());
            case 1:
                return Integer.valueOf(paraProperties.sizeOfHighlightArray());
            default:
                return Integer.valueOf(paraProperties.sizeOfSpacingArray());
        }
    }
}
