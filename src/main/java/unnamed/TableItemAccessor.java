/*
 * Adapts an int-indexed call on one table to a Function: type 0 inserts a new proofing-error
 * marker at the index and returns it, any other value returns the existing OMath element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableItemAccessor implements Function {

    public final CTTblImpl table;
    public final int type;

    public TableItemAccessor(CTTblImpl table, int type) {
        this.type = type;
        this.table = table;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type){
            case 0:
                return table.insertNewProofErr(((Integer) obj).intValue());
            default:
                return table.getOMathArray(((Integer) obj).intValue());
        }
    }
}
