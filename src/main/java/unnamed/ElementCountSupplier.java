/*
 * Supplies, as an Integer, the current size of one child array of a ruby content element, picked
 * by mode. Mode 0 counts moveTo entries, mode 1 counts permEnd entries, and any other value counts
 * moveToRangeStart entries. The count is read fresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class ElementCountSupplier implements Supplier {
    public final int mode;
    public final CTRubyContentImpl content;

    public ElementCountSupplier(CTRubyContentImpl content, int mode) {
        this.content = content;
        this.mode = mode;
    }

    @Override public final Object get() {
        CTRubyContentImpl ruby = content;
        switch(mode) {
            case 1: {
                return Integer.valueOf(ruby.sizeOfPermEndArray());
            }
            default: {
                return Integer.valueOf(ruby.sizeOfMoveToRangeStartArray());
            }

            case 0: {
                return Integer.valueOf(ruby.sizeOfMoveToArray());
            }
        }
    }
}
