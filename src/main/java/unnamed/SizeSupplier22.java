/*
 * Supplier that reports the size of one array of the CTHyperlinkImpl given at construction,
 * returned as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class SizeSupplier22 implements Supplier {
    public final int mode;
    public final CTHyperlinkImpl target;

    public SizeSupplier22(CTHyperlinkImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        CTHyperlinkImpl target = this.target;
        int sizeOfProofErrArray;
        // Mode 0 counts proofErr elements and any other mode counts customXml elements; the count
        // is read anew on each get, so it follows later changes to the hyperlink.
        switch (mode) {
            case 0:
                sizeOfProofErrArray = target.sizeOfProofErrArray();
                break;
            default:
                sizeOfProofErrArray = target.sizeOfCustomXmlArray();
                break;
        }
        return sizeOfProofErrArray;
    }
}
