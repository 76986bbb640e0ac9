/*
 * Adapts a CTRPrImpl to a Function that inserts a new run child at the Integer position passed to
 * apply. The selector fixed at construction chooses the child kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class FitTextImprintFunction implements Function {
    public final int selector;

    public final CTRPrImpl target;

    public FitTextImprintFunction(CTRPrImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg)  {
        Object result;
        switch (selector) {
            case 0:
                result = target.insertNewFitText(((Integer)arg).intValue());
                break;
            // Every selector other than 0 inserts an imprint element. A null argument throws
            // NullPointerException on unboxing.
            default:
                result = target.insertNewImprint(((Integer)arg).intValue());
                break;
        }
        return result;
    }
}
