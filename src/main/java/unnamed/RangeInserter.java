/*
 * Maps an index to a newly inserted element on one content run. Kind 0 inserts a move-from range
 * end, and any other kind inserts a custom XML move-to range end. The argument must be a non-null
 * Integer.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class RangeInserter implements Function {
    public final int kind;
    public final CTDirContentRunImpl target;

    public RangeInserter(CTDirContentRunImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj0) {
        switch (this.kind) {
            case 0:
               return target.insertNewMoveFromRangeEnd((int) obj0);
            default:
                return target.insertNewCustomXmlMoveToRangeEnd((int) obj0);
        }
    }
}
