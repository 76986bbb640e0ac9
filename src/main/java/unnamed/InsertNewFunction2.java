/*
 * Function that inserts a new element into a CTSdtContentBlockImpl at the Integer index it is
 * given, and returns that element. Kind 0 inserts a customXmlInsRangeStart; any other kind inserts
 * a moveTo.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class InsertNewFunction2
implements Function {
    public final CTSdtContentBlockImpl target;
    public final int kind;

    public InsertNewFunction2(CTSdtContentBlockImpl CTSdtContentBlockImpl, int n) {
        this.kind = n;
        this.target = CTSdtContentBlockImpl;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                // A null or non-Integer argument fails while it is unboxed, before anything is
                // inserted.
                return this.target.insertNewCustomXmlInsRangeStart(((Integer)object).intValue());
            }
        }
        return this.target.insertNewMoveTo(((Integer)object).intValue());
    }
}
