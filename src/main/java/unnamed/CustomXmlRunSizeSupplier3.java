/*
 * Reports a count from a CTCustomXmlRunImpl on each get call, boxed as an Integer: kind 0 returns
 * the size of the custom XML move-to range-end array, and any other kind returns the size of the
 * move-from range-start array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier3 implements Supplier {
    public final int kind;

    public final CTCustomXmlRunImpl source;

    public CustomXmlRunSizeSupplier3(CTCustomXmlRunImpl impl, int kind) {
        this.kind = kind;
        this.source = impl;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTCustomXmlRunImpl source = this.source;
        int size;
        switch(kind) {
            case 0:
                size = source.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            default:
                size = source.sizeOfMoveFromRangeStartArray();
        }

        return size;
    }
}
