/*
 * Supplies, as a boxed Integer, the size of one repeated child list of a ruby content element:
 * kind 0 counts custom XML move-to range starts, and any other kind counts comment range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RangeSizeSupplier2 implements Supplier {

	public final int kind;
	public final CTRubyContentImpl rubyContent;

    public RangeSizeSupplier2(CTRubyContentImpl impl, int index) {
        this.kind = index;
        this.rubyContent = impl;
    }

    @Override
    public final Object get() {
        switch (kind) {

            case 0:
            	return rubyContent.sizeOfCustomXmlMoveToRangeStartArray();
            default:
            	return rubyContent.sizeOfCommentRangeEndArray();

        }
      
    }

}
