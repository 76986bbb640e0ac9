/*
 * Maps an Integer index to an element of a run-properties object, chosen among four operations by
 * selector.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyArrayFunction2 implements Function {
    public final int selector;
    public final CTRPrOriginalImpl target;

    public RunPropertyArrayFunction2(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.selector = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.getLangArray(((Integer) obj).intValue());
            // Unlike the other cases, this one adds a new kern element at the index instead of
            // reading one, so applying it changes the document.
            case 1:
                return this.target.insertNewKern(((Integer) obj).intValue());
            case 2:
                return this.target.getOMathArray(((Integer) obj).intValue());
            default:
                // Any selector above 2 reads the color array.
                return this.target.getColorArray(((Integer) obj).intValue());
        }
    }
}
