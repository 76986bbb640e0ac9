/*
 * Supplies one of two array sizes from a text-box content object, boxed as an Integer. kind 0
 * gives the custom XML move-from range end count. Any other kind gives the custom XML insertion
 * range start count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySizeSupplier2 implements Supplier {

    public final int kind;
    public final CTTxbxContentImpl target;

    public ArraySizeSupplier2(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.target = cTTxbxContentImpl;
    }

    @Override
    public final Object get() {
        int i;
        int sw = this.kind;
        CTTxbxContentImpl content = this.target;
        switch (sw) {
            case 0:
                i = content.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            default:
                i = content.sizeOfCustomXmlInsRangeStartArray();
        }
        return Integer.valueOf(i);
    }
}
