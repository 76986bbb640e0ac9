/*
 * Sets one child of a table row at an Integer index. A nonzero selector stores the value as the
 * permission-start element and zero stores it as the proofing-error element. A value of the wrong
 * type makes the cast throw.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowChildSetter implements BiConsumer {
    public final int selector;
    public final CTRowImpl row;

    // Constructor
    public RowChildSetter(CTRowImpl row,
            int selector) {
        this.selector = selector;
        this.row = row;
    }

    @Override
    public final void accept(Object childIndex,
        Object childValue) {
        int index = (Integer)childIndex;
        if (selector != 0) {
            ((CTRowImpl)row).setPermStartArray(index, (CTPermStart)childValue);
        } else {
            ((CTRowImpl)row).setProofErrArray(index, (CTProofErr)childValue);
        }
    }
}
