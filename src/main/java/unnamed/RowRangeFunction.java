/*
 * Adapts two CTRowImpl insert methods to a Function whose Integer argument is the insert index.
 * Selector 0 inserts a custom XML deletion range start; any other value inserts a comment range
 * start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowRangeFunction implements Function {
    public final int selector;
    public final CTRowImpl row;

    public RowRangeFunction(CTRowImpl row, int selector) {
        this.selector = selector;
        this.row = row;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        CTRowImpl row = this.row;
        // Unboxing throws NullPointerException on null, and the cast fails on a non-Integer.
        int field = (Integer) obj;
        switch (selector){
            case 0:
                return row.insertNewCustomXmlDelRangeStart(field);
            default:
                return row.insertNewCommentRangeStart(field);
        }
    }
}
