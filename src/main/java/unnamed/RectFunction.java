/*
 * Function bound to a CTRectImpl whose mode picks one of three actions. Mode 0 inserts a new lock
 * element at the Integer index, mode 1 returns the bottom-border element at it, and any other
 * value inserts a new skew element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectFunction implements Function {
    public final int mode;
    public final CTRectImpl target;

    public RectFunction(CTRectImpl cTRectImpl, int i) {
        this.mode = i;
        this.target = cTRectImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTRectImpl cTRectImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRectImpl.insertNewLock(intValue);
            case 1:
                return cTRectImpl.getBorderbottomArray(intValue);
            default:
                return cTRectImpl.insertNewSkew(intValue);
        }
    }
}
