/*
 * Wraps an index-based removal on an Office Math element as a Consumer. The boxed Integer argument
 * is the index, and the type given at construction chooses removeMoveTo for 0 or removeSSup for
 * any other value.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemover5 implements Consumer {
    public final int type;
    public final CTOMathImpl impl;

    public OMathRemover5(CTOMathImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final void accept(Object _object) {
        int index = (Integer) _object;
        switch (this.type) {
            case 0:
                impl.removeMoveTo(index);
                return;
            default:
                impl.removeSSup(index);
                return;
        }
    }
}
