/*
 * Supplies a count from a Word smart-tag run as a boxed Integer. Id 0 gives the number of
 * FldSimple entries, and any other id gives the number of custom-XML move-from range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagSizeSupplier implements Supplier {
    public final int id;
    public final CTSmartTagRunImpl target;

    public SmartTagSizeSupplier(CTSmartTagRunImpl cTSmartTagRunImpl, int n) {
        this.id = n;
        this.target = cTSmartTagRunImpl;
    }

    @Override
    public final Object get() {
        int n = this.id;
        CTSmartTagRunImpl cTSmartTagRunImpl = this.target;
        switch (n) {
            default: {
                return cTSmartTagRunImpl.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 0: 
        }
        return cTSmartTagRunImpl.sizeOfFldSimpleArray();
    }
}
