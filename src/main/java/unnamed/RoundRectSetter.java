/*
 * Adapts a CTRoundRectImpl element into a BiConsumer taking an Integer index and a value: kind 0
 * sets the path at that index, and any other kind sets the signature line there.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

public final class RoundRectSetter implements BiConsumer {
    public final int kind;
    public final CTRoundRectImpl roundRect;

    public RoundRectSetter(CTRoundRectImpl roundRect, int i) {
        this.kind = i;
        this.roundRect = roundRect;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // The second argument is cast to the type that kind selects, so passing the other
                // type throws ClassCastException.
                this.roundRect.setPathArray(intValue, (CTPath) obj2);
                return;
            default:
                this.roundRect.setSignaturelineArray(intValue, (CTSignatureLine) obj2);
                return;
        }
    }
}
