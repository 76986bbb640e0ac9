/*
 * Supplies one child count of a ruby content element, boxed as an Integer. Selector 0 counts
 * comment range starts, 1 counts custom XML insert range starts, and any other value counts custom
 * XML insert range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyCountSupplier implements Supplier {
    public final int selector;
    public final CTRubyContentImpl target;

    // Constructor
    public RubyCountSupplier(CTRubyContentImpl target,
            int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        return (selector == 0
        ? ((CTRubyContentImpl)target).sizeOfCommentRangeStartArray()
        : selector == 1
        ? ((CTRubyContentImpl)target).sizeOfCustomXmlInsRangeStartArray()
        : ((CTRubyContentImpl)target).sizeOfCustomXmlInsRangeEndArray()
    );
    }
}
