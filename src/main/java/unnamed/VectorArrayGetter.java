/*
 * Reads one element of a vector property by Integer index from the held vector element: kind 0
 * returns the ui2 entry and any other kind the ui1 entry. A null or non-Integer argument fails
 * before the array is read.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorArrayGetter implements Function {

    public final int kind;

    public final CTVectorImpl target;

    public VectorArrayGetter(CTVectorImpl cTVectorImpl, int i) {
        this.kind = i;
        this.target = cTVectorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTVectorImpl cTVectorImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTVectorImpl.getUi2Array(intValue);
            default:
                return cTVectorImpl.getUi1Array(intValue);
        }
    }
}
