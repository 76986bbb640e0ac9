/*
 * Adapts txbx content to a Function on an Integer index: mode 0 returns the sdt element at that
 * index, and any other mode inserts a new bookmark end there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentFunction5 implements Function<Object, Object> {
    public final int mode;
    public final CTTxbxContentImpl target;

    public TxbxContentFunction5(CTTxbxContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTTxbxContentImpl target = this.target;
        int intValue = (Integer) o;
        int mode2 = mode;
        // The mode is fixed when the object is built, so each instance always takes the same
        // branch.
        return mode2 == 0 ? target.getSdtArray(intValue) : target.insertNewBookmarkEnd(intValue);
    }
}
