/*
 * Adapts an int-indexed insert on a CTRPrOriginalImpl to a Function. apply unboxes the Integer
 * argument and returns insertNewSzCs at that index for kind 0, or insertNewSpacing for any other
 * kind; a non-Integer argument fails with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalFunction implements Function {
    public final int kind;
    public final CTRPrOriginalImpl target;

    public RPrOriginalFunction(CTRPrOriginalImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRPrOriginalImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return target.insertNewSzCs(intValue);
            default:
                return target.insertNewSpacing(intValue);
        }
    }
}
