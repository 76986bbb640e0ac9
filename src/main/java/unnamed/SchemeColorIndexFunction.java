/*
 * Function from an Integer index to a call on one CTSchemeColorImpl, chosen by kind at
 * construction. Kind 0 calls insertNewBlueOff, 1 calls getGrayArray, and any other kind calls
 * insertNewComp, each with the unboxed index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorIndexFunction implements Function {
    public final int kind;
    public final CTSchemeColorImpl schemeColor;

    public SchemeColorIndexFunction(CTSchemeColorImpl schemeColor, int i) {
        this.kind = i;
        this.schemeColor = schemeColor;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException on unboxing, before any call is made.
        int intValue = ((Integer) obj).intValue();
        CTSchemeColorImpl schemeColor = this.schemeColor;
        switch (this.kind) {
            case 0:
                return schemeColor.insertNewBlueOff(intValue);
            case 1:
                return schemeColor.getGrayArray(intValue);
            default:
                return schemeColor.insertNewComp(intValue);
        }
    }
}
