/*
 * Adapts a CTRPrEltImpl spreadsheet element to a java.util.function.Function over an Integer
 * index: action 0 returns the element at that index of getIArray, and any other action inserts a
 * new rFont at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RFontFunction implements Function {
    // Selects which operation apply() performs on the target
    public final int action;
    public final CTRPrEltImpl target;

    public RFontFunction(CTRPrEltImpl target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                // A null argument throws NullPointerException when it is unboxed.
                return this.target.getIArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewRFont(((Integer) obj).intValue());
        }
    }
}
