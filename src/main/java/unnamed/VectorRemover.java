/*
 * Consumes Integer indices and removes one element per call from a CTVectorImpl bean. Kind 0
 * removes the bool entry at the index, and any other kind removes the ui1 entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorRemover implements Consumer {
    // public final fields
    public final int kind;

    public final CTVectorImpl target;

    // constructors
    public VectorRemover(CTVectorImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final void accept(Object obj) {
        int kind2 = this.kind;
        CTVectorImpl localTarget = this.target;
        // A null index fails here with NullPointerException before the vector is touched.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                localTarget.removeBool(intValue);
                return;

            default:
                localTarget.removeUi1(intValue);
                return;
        }
    }
}
