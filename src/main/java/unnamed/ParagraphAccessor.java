/*
 * Wraps one CTPImpl so a single Function can serve four element calls, with the Integer argument
 * as the position. Kind 0 inserts a customXmlInsRangeStart and kind 1 inserts a moveFromRangeEnd.
 * Kind 2 reads a customXml element, and any other kind reads the r run at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphAccessor implements Function {
    public final int kind;
    public final CTPImpl paragraph;


    public ParagraphAccessor(CTPImpl paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTPImpl ctpImpl = this.paragraph;
        // The argument must be an Integer; the cast and unboxing fail on anything else.
        int n = (Integer) obj;
        switch (kind) {
            case 0: return ctpImpl.insertNewCustomXmlInsRangeStart(n);
            case 1: return ctpImpl.insertNewMoveFromRangeEnd(n);
            case 2: return ctpImpl.getCustomXmlArray(n);
            default: return ctpImpl.getRArray(n);
        }
    }
}
