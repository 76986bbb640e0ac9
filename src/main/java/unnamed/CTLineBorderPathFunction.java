/*
 * Function over an Integer index on the stored CTLineImpl: kind 0 returns the left-border element
 * at that index, and any other kind inserts a new path there and returns it. A null input throws
 * on unboxing.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class CTLineBorderPathFunction implements Function {
    public final int kind;
    public final CTLineImpl line;

    public CTLineBorderPathFunction(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.line = cTLineImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i2 = this.kind;
        CTLineImpl cTLineImpl = this.line;
        int intValue = ((Integer) obj).intValue();
        switch (i2) {
            case 0:
                return cTLineImpl.getBorderleftArray(intValue);
            default:
                return cTLineImpl.insertNewPath(intValue);
        }
    }
}
