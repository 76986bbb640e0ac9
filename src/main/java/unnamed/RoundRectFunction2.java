/*
 * Wraps one CTRoundRectImpl indexed accessor as a Function that takes an Integer index. The int
 * fixed at construction picks the call on each apply.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectFunction2 implements Function {
    public final CTRoundRectImpl element;
    public final int values;

    public RoundRectFunction2(CTRoundRectImpl cTRoundRectImpl, int i) {
        this.values = i;
        this.element = cTRoundRectImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.values;
        CTRoundRectImpl cTRoundRectImpl = this.element;
        // Selector 0 reads the handles at the index, 1 inserts a textbox there, and any other
        // value inserts a right border; a null argument fails unboxing with NullPointerException.
        switch (i) {
            case 0:
                return cTRoundRectImpl.getHandlesArray(((Integer) obj).intValue());
            case 1:
                return cTRoundRectImpl.insertNewTextbox(((Integer) obj).intValue());
            default:
                return cTRoundRectImpl.insertNewBorderright(((Integer) obj).intValue());
        }
    }
}
