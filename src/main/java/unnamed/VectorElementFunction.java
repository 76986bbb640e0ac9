/*
 * Applies one of four index-based calls on a CTVectorImpl bean to an Integer index. Kinds 0 to 2
 * return the XML-typed date, i1 and ui8 entries at that index. Any other kind inserts a new r4
 * element there and returns it, so only the default kind changes the vector.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementFunction implements Function {
    // public final fields
    public final int kind;

    public final CTVectorImpl target;

    // constructors
    public VectorElementFunction(CTVectorImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        CTVectorImpl localTarget = this.target;
        // A null index fails here with NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                return localTarget.xgetDateArray(intValue);

            case 1:
                return localTarget.xgetI1Array(intValue);

            case 2:
                return localTarget.xgetUi8Array(intValue);

            default:
                return localTarget.insertNewR4(intValue);
        }
    }
}
