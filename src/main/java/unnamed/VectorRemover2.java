/*
 * Adapts one CTVectorImpl to a Consumer that takes an Integer position. Index 0 removes the i8
 * element at that position. Any other index removes the bstr element there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorRemover2 implements Consumer {
    public final int index;
    public final CTVectorImpl target;

    public VectorRemover2(CTVectorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        int index = this.index;
        CTVectorImpl target = this.target;
        // A null or non-Integer argument fails here before anything is removed.
        int position = (Integer) t;
        switch (index) {
            case 0:
                target.removeI8(position);
                break;
            default:
                target.removeBstr(position);
        }
    }
}
