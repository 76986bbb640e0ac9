/*
 * Function from a boxed Integer index to a child of the stored table: kind 0 reads the
 * commentRangeEnd at that index, and any other kind reads the customXmlDelRangeStart. Neither kind
 * changes the table.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblFetcher implements Function {
    public final int kind;
    public final CTTblImpl table;

    public TblFetcher(CTTblImpl table, int kind) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        CTTblImpl table = this.table;
        int index = ((Integer) t).intValue();
        if (kind == 0) {
            return table.getCommentRangeEndArray(index);
        }
        return table.getCustomXmlDelRangeStartArray(index);
    }
}
