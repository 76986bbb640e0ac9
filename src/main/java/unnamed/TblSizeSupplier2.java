/*
 * Supplier over a table element that reports a child count chosen by kind. Kind 0 gives the size
 * of the customXmlMoveFromRangeStart array; 1 or any other value gives the size of the
 * customXmlDelRangeEnd array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblSizeSupplier2 implements Supplier {
    public final int kind;
    public final CTTblImpl impl;

    public TblSizeSupplier2(CTTblImpl cTTblImpl, int kind) {
        this.kind = kind;
        this.impl = cTTblImpl;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTTblImpl cTTblImpl = this.impl;
        switch (kind) {
            case 0: {
                // The int size is autoboxed to an Integer because get returns Object.
                return cTTblImpl.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
        return cTTblImpl.sizeOfCustomXmlDelRangeEndArray();
    }
}
