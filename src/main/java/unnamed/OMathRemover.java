/*
 * Adapts two calls on a CTOMathImpl to a Consumer of Integer indexes: mode 0 calls
 * removeCustomXmlInsRangeEnd, and every other mode calls removeAcc.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemover implements Consumer {
    public final int mode;
    public final CTOMathImpl target;

    public OMathRemover(CTOMathImpl impl, int mode) {
        this.mode = mode;
        this.target = impl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be an Integer; another type throws ClassCastException and null
                // throws NullPointerException on unboxing.
                this.target.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            default:
                this.target.removeAcc(((Integer) obj).intValue());
                return;
        }
    }
}
