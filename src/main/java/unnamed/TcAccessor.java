/*
 * Function over the stored table cell with a boxed Integer index: kind 0 reads the
 * moveFromRangeEnd at that index, and any other kind inserts a new oMath there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcAccessor implements Function {
    public final int kind;
    public final CTTcImpl tc;

    public TcAccessor(CTTcImpl tc, int kind) {
        this.kind = kind;
        this.tc = tc;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        CTTcImpl tc = this.tc;
        int index = ((Integer) t).intValue();
        if (kind == 0) {
            return tc.getMoveFromRangeEndArray(index);
        }
        return tc.insertNewOMath(index);
    }
}
