/*
 * Maps an Integer index to an element of a CTRectImpl bean chosen by a kind fixed at construction.
 * Kind 0 returns the extrusion element at that index, and any other kind returns the callout
 * element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectElementFunction implements Function {
    // public final fields
    public final int kind;

    public final CTRectImpl target;

    // constructors
    public RectElementFunction(CTRectImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        CTRectImpl localTarget = this.target;
        // A null index throws NullPointerException when unboxed.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                return localTarget.getExtrusionArray(intValue);

            default:
                return localTarget.getCalloutArray(intValue);
        }
    }
}
