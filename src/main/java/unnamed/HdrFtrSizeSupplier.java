/*
 * Supplier that reports an array size from a CTRubyContentImpl. switching_field 0 gives the count
 * of moveFrom elements, and every other value the count of customXmlMoveFromRangeStart elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class HdrFtrSizeSupplier implements Supplier {
    public final int switching_field;
    public final CTRubyContentImpl impl;

    public HdrFtrSizeSupplier(CTRubyContentImpl impl, int switchingField) {
        this.switching_field = switchingField;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                return this.impl.sizeOfMoveFromArray();
            }
        }
        // Reached for every switching_field value except 0.
        return this.impl.sizeOfCustomXmlMoveFromRangeStartArray();
    }
}
