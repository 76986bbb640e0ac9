/*
 * Defers a cursor call to a supplier. Mode 0 yields the current token type and any other mode the
 * result of _toParent. The call runs anew on each get, not when the supplier is built.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTokenSupplier implements Supplier {
    public final Cursor cursor;
    public final int mode;

    public CursorTokenSupplier(int i, Cursor cursor) {
        this.mode = i;
        this.cursor = cursor;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return this.cursor._currentTokenType();
            default:
                return this.cursor._toParent();
        }
    }
}
