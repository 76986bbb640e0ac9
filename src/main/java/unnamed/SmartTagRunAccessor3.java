/*
 * Runs one indexed operation on a smart-tag run chosen by operation. Operations 0 and 2 return
 * existing children (comment range starts, custom XML), while 1 and the default insert a new
 * move-to or insertion child at the index and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor3 implements Function {
    public final int operation;

    public final CTSmartTagRunImpl target;

    public SmartTagRunAccessor3(CTSmartTagRunImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg0) {
        int operation = this.operation;
        CTSmartTagRunImpl target = this.target;
        switch (operation) {
            case 0: {
                // The boxed index is unboxed in every branch, so null fails with
                // NullPointerException.
                int idx = (int) arg0;
                return target.getCommentRangeStartArray(idx);
            }

            case 1: {
                int idx = (int) arg0;
                return target.insertNewMoveTo(idx);
            }

            case 2: {
                int idx = (int) arg0;
                return target.getCustomXmlArray(idx);
            }

            default: {
                int idx = (int) arg0;
                return target.insertNewIns(idx);
            }
        }
    }
}
