/*
 * Function over a CTRowImpl, chosen by a fixed selector: 0 returns the comment range end at the
 * given index, and any other value inserts a new custom XML moveTo range start there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class IndexedRowFunction implements Function {
    public final int selector;
    public final CTRowImpl row;

    public IndexedRowFunction(CTRowImpl row,int selector) {
        this.selector=selector;
        this.row=row;
    }

    @Override
    public final Object apply(Object object){
        switch (selector){
            case 0:
                return row.getCommentRangeEndArray((int)object);
            default:
                return row.insertNewCustomXmlMoveToRangeStart((int)object);
        }
    }
}
