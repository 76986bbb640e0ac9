/*
 * Function over an Integer index whose call on the stored CTLineImpl is picked by kind: 0 inserts
 * a new signature line, 1 gets a top-border element, and any other value gets a textbox element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class CTLineApplyFunction implements Function {
    public final int kind;
    public final CTLineImpl line;

    public CTLineApplyFunction(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.line = cTLineImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i2 = this.kind;
        CTLineImpl cTLineImpl = this.line;
        // A null input throws on unboxing, and a non-Integer input fails the cast.
        int intValue = ((Integer) obj).intValue();
        switch (i2) {
            case 0:
                return cTLineImpl.insertNewSignatureline(intValue);
            case 1:
                return cTLineImpl.getBordertopArray(intValue);
            default:
                return cTLineImpl.getTextboxArray(intValue);
        }
    }
}
