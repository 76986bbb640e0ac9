/*
 * Stores a value at an index in one of two lists of a CTParaRPrOriginalImpl, so one class can
 * serve as two BiConsumer instances. Kind 0 sets an em element, and every other kind sets an i
 * element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

/**
 * Sets one indexed element of a paragraph run property list; the variant selects the list.
 */
public final class ParaRPrArraySetter2 implements BiConsumer {
    public final int kind;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrArraySetter2(CTParaRPrOriginalImpl obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // The first argument must be an Integer index and the second must match the list's
                // element type; a mismatch throws ClassCastException.
                this.target.setEmArray((Integer)object, (CTEm)object2);
                break;
            default:
                this.target.setIArray((Integer)object, (CTOnOff)object2);
                break;
        }
    }
}
