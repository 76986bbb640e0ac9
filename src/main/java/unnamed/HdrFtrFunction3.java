/*
 * A Function from an Integer index to an element of the wrapped header/footer XML bean. The
 * selector is fixed at construction: 0 returns the comment-range-start element at that index, and
 * any other value inserts a new custom XML element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction3 implements Function {
    public final int type;
    public final CTHdrFtrImpl typeRef;

    public HdrFtrFunction3(CTHdrFtrImpl cTHdrFtr, int i) {
        this.type = i;
        this.typeRef = cTHdrFtr;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTHdrFtrImpl cTHdrFtrImpl = this.typeRef;
        // A non-Integer argument fails the cast, and null fails when unboxed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0 -> {
                return cTHdrFtrImpl.getCommentRangeStartArray(intValue);
            }
            default -> {
                return cTHdrFtrImpl.insertNewCustomXml(intValue);
            }
        }
    }
}
