/*
 * Supplier that reports one list size of a CTBdoContentRunImpl as an Integer: kind 0 counts
 * proofErr entries, and any other kind counts customXmlDelRangeEnd entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class XmlArraySizeSupplier implements Supplier {
    public final int kind;
    public final CTBdoContentRunImpl target;

    public XmlArraySizeSupplier(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.kind = i;
        this.target = cTBdoContentRunImpl;
    }

    public final Object get() {
        Object i;
        int i2 = this.kind;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.target;
        switch (i2) {
            case 0:
                return Integer.valueOf(cTBdoContentRunImpl.sizeOfProofErrArray());
            default:
                // Assigning the int to the Object local autoboxes it, so both branches return an
                // Integer.
                i = cTBdoContentRunImpl.sizeOfCustomXmlDelRangeEndArray();
                break;
        }
        return i;
    }
}
