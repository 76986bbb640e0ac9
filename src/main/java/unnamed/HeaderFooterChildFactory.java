/*
 * Function from an Integer index to a child of the header or footer element. Kind 0 returns the
 * existing custom XML move-to range end at that index, and any other kind inserts and returns a
 * new permission start there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HeaderFooterChildFactory implements Function {

    public final int kind;

    public final CTHdrFtrImpl header;

    public HeaderFooterChildFactory(CTHdrFtrImpl header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
	    case 0:
            return this.header.getCustomXmlMoveToRangeEndArray(((Integer) obj).intValue());
		default:
		    return this.header.insertNewPermStart(((Integer) obj).intValue());
		}
    }
}
