/*
 * Writes a value into an existing indexed child of a word-processing simple field, with operation
 * choosing the child list. Operation 0 replaces a move-to range end, and any other value replaces
 * a math paragraph. The index arrives boxed and the value is cast to the type of its branch.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSetter4 implements BiConsumer {
    public final int operation;

    public final CTSimpleFieldImpl target;

    public SimpleFieldSetter4(CTSimpleFieldImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        int operation = this.operation;
        CTSimpleFieldImpl target = this.target;
        switch (operation) {
            case 0: {
                int idx = (int) arg0;
                CTMarkupRange value = (CTMarkupRange) arg1;
                // The index must refer to an existing entry, since this replaces the entry rather
                // than inserting one.
                target.setMoveToRangeEndArray(idx, value);
                break;
            }

            default: {
                int idx = (int) arg0;
                CTOMathPara value = (CTOMathPara) arg1;
                target.setOMathParaArray(idx, value);
                break;
            }
        }
    }
}
