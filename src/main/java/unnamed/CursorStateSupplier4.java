/*
 * Answers one boxed query on an XMLBeans store cursor for each get. Mode 0 asks whether the cursor
 * is at a container, 1 calls the move to the last attribute, and any other mode asks whether it is
 * at a finish.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStateSupplier4 implements Supplier {

    public final int mode;
    public final Cursor cursor;

    public CursorStateSupplier4(int mode, Cursor cursor) {
        this.mode = mode;
        this.cursor = cursor;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return cursor._isContainer();
            case 1:
                return cursor._toLastAttribute();
            default:
                return cursor._isFinish();
        }
    }
}
