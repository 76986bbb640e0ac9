/*
 * Turns an Integer index into one element of a CTRPrImpl's vertical-align, color or double-strike
 * array, with the array fixed by the mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyArrayFunction implements Function {
    public final int mode;
    public final CTRPrImpl target;

    public RunPropertyArrayFunction(CTRPrImpl cTRPrImpl, int i) {
        this.mode = i;
        this.target = cTRPrImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTRPrImpl cTRPrImpl = this.target;
        // The argument must be a non-null Integer. A null input throws NullPointerException on
        // unboxing, and range checking of the index is left to the CTRPrImpl getter.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRPrImpl.getVertAlignArray(intValue);
            case 1:
                return cTRPrImpl.getColorArray(intValue);
            // Every mode other than 0 and 1 reads the double-strike array.
            default:
                return cTRPrImpl.getDstrikeArray(intValue);
        }
    }
}
