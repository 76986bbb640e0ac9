/*
 * Maps an Integer index to an element of a CTRoundRectImpl bean chosen by a kind fixed at
 * construction. Kind 0 returns the formulas element at that index, and any other kind returns the
 * textbox element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectArrayGetter2 implements Function {
    // public final fields
    public final int kind;

    public final CTRoundRectImpl target;

    // constructors
    public RoundRectArrayGetter2(CTRoundRectImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        CTRoundRectImpl localTarget = this.target;
        // A null index throws NullPointerException here, before any lookup.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                return localTarget.getFormulasArray(intValue);

            default:
                return localTarget.getTextboxArray(intValue);
        }
    }
}
