/*
 * Reports the size of one of a structured-document-tag run content's child arrays as a boxed
 * Integer: mode 0 counts deletion elements, and any other mode counts simple field elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentSizeSupplier implements Supplier {
    public final int mode;
    public final CTSdtContentRunImpl sdtContent;

    public SdtContentSizeSupplier(CTSdtContentRunImpl cTSdtContentRunImpl, int i) {
        this.mode = i;
        this.sdtContent = cTSdtContentRunImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Holds whichever count the mode selects, not only the deletion count.
        int iSizeOfDelArray;
        final int i = this.mode;
        final CTSdtContentRunImpl cTSdtContentRunImpl = this.sdtContent;
        switch (i) {
            case 0:
                iSizeOfDelArray = cTSdtContentRunImpl.sizeOfDelArray();
                break;
            default:
                iSizeOfDelArray = cTSdtContentRunImpl.sizeOfFldSimpleArray();
                break;
        }
        return Integer.valueOf(iSizeOfDelArray);
    }
}
