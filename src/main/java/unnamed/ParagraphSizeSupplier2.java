/*
 * Reports the size of one of a CTPImpl paragraph's child arrays as a boxed Integer: mode 0 gives
 * the custom XML element count, and any other mode gives the run count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSizeSupplier2 implements Supplier {
    public final int mode;
    public final CTPImpl paragraph;

    public ParagraphSizeSupplier2(CTPImpl cTPImpl, int i) {
        this.mode = i;
        this.paragraph = cTPImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int iSizeOfCustomXmlArray;
        final int i = this.mode;
        final CTPImpl cTPImpl = this.paragraph;
        switch (i) {
            case 0:
                iSizeOfCustomXmlArray = cTPImpl.sizeOfCustomXmlArray();
                break;
            // Every mode other than 0 falls here and counts runs.
            default:
                iSizeOfCustomXmlArray = cTPImpl.sizeOfRArray();
                break;
        }
        return Integer.valueOf(iSizeOfCustomXmlArray);
    }
}
