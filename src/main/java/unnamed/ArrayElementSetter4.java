/*
 * Adapts two indexed setters of a CTTxbxContentImpl bean to a BiConsumer. The constructor fixes
 * the bean and a kind. Each accept call unboxes its first argument as the index and stores its
 * second argument at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArrayElementSetter4 implements BiConsumer {
    // public final fields
    public final int kind;

    public final CTTxbxContentImpl target;

    // constructors
    public ArrayElementSetter4(CTTxbxContentImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final void accept(Object obj, Object obj2) {
        int kind2 = this.kind;
        CTTxbxContentImpl localTarget = this.target;
        // A null index fails here with NullPointerException before the bean is touched.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 sets a del element, and every other kind sets an altChunk element, so an unknown
        // kind is never rejected.
        switch (kind2) {
            case 0:
                localTarget.setDelArray(intValue, (CTRunTrackChange) obj2);
                return;

            default:
                localTarget.setAltChunkArray(intValue, (CTAltChunk) obj2);
                return;
        }
    }
}
