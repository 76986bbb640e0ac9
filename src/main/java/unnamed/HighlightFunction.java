/*
 * Turns a CTRPrImpl into a Function from an Integer position to one run-property element. The
 * selector, fixed at construction, chooses between reading an existing highlight, snap-to-grid or
 * border entry and inserting a new strike or effect entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class HighlightFunction implements Function {
    public final int selector;

    public final CTRPrImpl target;

    public HighlightFunction(CTRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        Object result = null;
        // The argument is unboxed before the switch, so every selector needs an Integer. A null
        // argument throws NullPointerException.
        int index = ((Integer) arg).intValue();
        switch (selector) {
            case 0:
                result = target.getHighlightArray(index);
                break;
            case 1:
                result = target.insertNewStrike(index);
                break;
            case 2:
                result = target.insertNewEffect(index);
                break;
            case 3:
                result = target.getSnapToGridArray(index);
                break;
            // Selectors 4 and above, and negative ones, read the border array.
            default:
                result = target.getBdrArray(index);
                break;
        }
        return result;
    }
}
