/*
 * BiConsumer bound to a CTVectorImpl that writes at an Integer index: mode 0 inserts the second
 * argument as a class id string, and any other mode sets it as the variant at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorConsumer implements BiConsumer {
    public final int mode;
    public final CTVectorImpl target;

    public VectorConsumer(CTVectorImpl cTVectorImpl, int i) {
        this.mode = i;
        this.target = cTVectorImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        CTVectorImpl cTVectorImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // The second argument is cast inside each branch, so it must be a String for mode 0 and a
        // CTVariant for any other mode.
        switch (i) {
            case 0:
                cTVectorImpl.insertClsid(intValue, (String) obj2);
                return;
            default:
                cTVectorImpl.setVariantArray(intValue, (CTVariant) obj2);
                return;
        }
    }
}
