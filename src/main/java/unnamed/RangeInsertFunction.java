/*
 * Adapts a header or footer to a Function from an Integer position to the newly inserted element:
 * kind 0 inserts a custom XML move-to range end, and any other kind inserts a range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class RangeInsertFunction implements Function {

	public final int kind;
	public final CTHdrFtrImpl headerFooter;

    public RangeInsertFunction(CTHdrFtrImpl impl, int kind) {
        this.kind = kind;
        this.headerFooter = impl;
    }

    @Override
    public final Object apply(Object intObj) {
        int i = (int) (Integer) intObj;
        switch (kind) {

            case 0:
            	return headerFooter.insertNewCustomXmlMoveToRangeEnd(i);
            default:
            	return headerFooter.insertNewCustomXmlMoveToRangeStart(i);

        }
       
    }

}
