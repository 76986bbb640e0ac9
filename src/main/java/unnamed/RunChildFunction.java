/*
 * Adapts a run element to a Function that takes an Integer index. Kind 0 inserts a new
 * field-character child at that index and returns it, and any other kind returns the existing
 * annotation-reference child at that index. A non-Integer argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildFunction implements Function {
    public final int kind;
    public final CTRImpl run;

    public RunChildFunction(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.run = cTRImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRImpl cTRImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRImpl.insertNewFldChar(intValue);
            default:
                return cTRImpl.getAnnotationRefArray(intValue);
        }
    }
}
