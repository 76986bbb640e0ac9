/*
 * Turns one of two indexed operations on a Word comment element into a Function on an index. Id 0
 * returns the alt-chunk at that index. Any other id inserts a new custom-XML move-to range end
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class AltChunkAccessor implements Function {
    public final int id;
    public final CTCommentImpl target;

    public AltChunkAccessor(CTCommentImpl cTCommentImpl, int n) {
        this.id = n;
        this.target = cTCommentImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.id;
        CTCommentImpl cTCommentImpl = this.target;
        // The argument must be a non-null Integer, or the cast or unboxing throws before the
        // element is touched.
        int n2 = (Integer)object;
        switch (n) {
            default: {
                return cTCommentImpl.insertNewCustomXmlMoveToRangeEnd(n2);
            }
            case 0: 
        }
        return cTCommentImpl.getAltChunkArray(n2);
    }
}
