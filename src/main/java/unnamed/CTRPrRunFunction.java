/*
 * Works over a CTRPrImpl like the other adapter, but for different elements: the Integer index
 * either marks where a new emboss, noProof or rFonts element is inserted or picks the webHidden
 * element to read.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class CTRPrRunFunction implements Function {
    public final int selector;
    public final CTRPrImpl target;

    public CTRPrRunFunction(CTRPrImpl target, int selector) {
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
                return target.insertNewEmboss(intValue);
            case 1:
                return target.getWebHiddenArray(intValue);
            case 2:
                return target.insertNewNoProof(intValue);
            // Selectors outside 0 to 2 all insert rFonts.
            default:
                return target.insertNewRFonts(intValue);
        }
    }
}
