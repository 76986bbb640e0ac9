/*
 * Wraps one of two cursor queries as a Supplier, so a caller can run it later and receive its
 * boolean result boxed as a Boolean.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStateSupplier implements Supplier {
    public final int kind;
    public final Cursor target;

    @Override
    public final Object get() {
        int i = this.kind;
        Cursor cursor = this.target;
        // Kind 0 calls _toFirstChild; any other kind, negative ones included, falls to
        // _isStartdoc.
        switch (i) {
            case 0:
                return Boolean.valueOf(cursor._toFirstChild());
            default:
                return Boolean.valueOf(cursor._isStartdoc());
        }
    }

    public CursorStateSupplier(int i, Cursor cursor) {
        this.kind = i;
        this.target = cursor;
    }
}
