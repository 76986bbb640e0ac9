/*
 * Adapts a CTRPrImpl to a Function from an Integer position to a run-property element. Depending
 * on the selector, it reads the kern, run style or italic entry at that position, or inserts a new
 * size entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyFunction4 implements Function {
    public final int selector;

    public final CTRPrImpl target;

    public RunPropertyFunction4(CTRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        Object result = null;
        // The argument is unboxed before dispatch, so every selector needs a non-null Integer.
        int index = ((Integer) arg).intValue();
        switch (selector) {
            case 0:
                result = target.getKernArray(index);
                break;
            case 1:
                result = target.getRStyleArray(index);
                break;
            case 2:
                result = target.insertNewSz(index);
                break;
            // Selectors 3 and above, and negative ones, all read the italic array.
            default:
                result = target.getIArray(index);
                break;
        }
        return result;
    }
}
