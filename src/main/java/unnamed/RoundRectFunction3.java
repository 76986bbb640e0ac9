package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

/**
 * Function that turns an Integer index into an insert on one CTRoundRectImpl. type 0 calls
 * insertNewFormulas(index), and any other type calls insertNewWrap(index); the new element is
 * returned.
 */
public final class RoundRectFunction3 implements Function {
    public final int type;
    public final CTRoundRectImpl impl;

    public RoundRectFunction3(CTRoundRectImpl cTRoundRectImpl, int i) {
        this.type = i;
        this.impl = cTRoundRectImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTRoundRectImpl cTRoundRectImpl = this.impl;
        // The argument must be an Integer; other types throw ClassCastException and null throws
        // NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRoundRectImpl.insertNewFormulas(intValue);
            default:
                return cTRoundRectImpl.insertNewWrap(intValue);
        }
    }
}
