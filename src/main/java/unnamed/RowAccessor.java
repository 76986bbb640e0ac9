/*
 * Adapts a Word table row to Function: the index fixed at construction picks one row accessor,
 * which is applied to an Integer position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowAccessor implements Function {
    public final int index;
    public final CTRowImpl row;

    public RowAccessor(CTRowImpl cTRowImpl, int i) {
        this.index = i;
        this.row = cTRowImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTRowImpl cTRowImpl = this.row;
        // The argument must be an Integer; anything else fails here with ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRowImpl.getCustomXmlInsRangeStartArray(intValue);
            case 1:
                return cTRowImpl.getMoveToArray(intValue);
            case 2:
                return cTRowImpl.getBookmarkEndArray(intValue);
            // Any index other than 0 to 2 lands here, and unlike the other cases this inserts a
            // new element instead of reading one.
            default:
                return cTRowImpl.insertNewCommentRangeEnd(intValue);
        }
    }
}
