/*
 * Wraps a CTRoundRectImpl call as a Function on an Integer index: kind 0 inserts a new
 * borderbottom, kind 1 fetches a borderright, any other kind inserts a new stroke.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectFunction4 implements Function {

    public final int kind;
    public final CTRoundRectImpl roundRect;

    public RoundRectFunction4(CTRoundRectImpl impl, int i) {
        this.kind = i;
        this.roundRect = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {

            // The argument must be an Integer: another type throws ClassCastException and null
            // throws NullPointerException on unboxing.
            switch (this.kind) {

                case 0:
                    return this.roundRect.insertNewBorderbottom(((Integer) obj).intValue());
                case 1:
                    return this.roundRect.getBorderrightArray(((Integer) obj).intValue());
                default:
                    return this.roundRect.insertNewStroke(((Integer) obj).intValue());
            }
    }
}
