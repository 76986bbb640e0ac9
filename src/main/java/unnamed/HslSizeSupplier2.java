/*
 * A Supplier that reports a count from the wrapped HSL colour XML bean, boxed as an Integer.
 * Selector 0 gives the number of hue elements, and any other selector gives the number of gamma
 * elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslSizeSupplier2 implements Supplier {
    public final int type;
    public final CTHslColorImpl typeRef;

    public HslSizeSupplier2(CTHslColorImpl cTHslColor, int i) {
        this.type = i;
        this.typeRef = cTHslColor;
    }

    @Override
    public final Object get() {
        int sizeOfHueArray;
        int i = this.type;
        CTHslColorImpl cTHslColorImpl = this.typeRef;
        // Every selector other than 0, including negative values, falls through to the gamma
        // count.
        switch (i) {
            case 0:
                sizeOfHueArray = cTHslColorImpl.sizeOfHueArray();
                break;
            default:
                sizeOfHueArray = cTHslColorImpl.sizeOfGammaArray();
                break;
        }
        return Integer.valueOf(sizeOfHueArray);
    }
}
