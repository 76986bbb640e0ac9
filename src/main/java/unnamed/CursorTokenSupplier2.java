/*
 * Defers one of three cursor calls behind Supplier.get, chosen by the kind that is stored with the
 * cursor at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTokenSupplier2 implements Supplier {
    public final int kind;
    public final Cursor target;

    @Override
    public final Object get() {
        int i = this.kind;
        Cursor cursor = this.target;
        // Kinds 0 and 1 return the call's result unchanged, while any other kind returns _isStart
        // boxed as a Boolean.
        switch (i) {
            case 0:
                return cursor._toEndToken();
            case 1:
                return cursor._toPrevToken();
            default:
                return Boolean.valueOf(cursor._isStart());
        }
    }

    public CursorTokenSupplier2(int i, Cursor cursor) {
        this.kind = i;
        this.target = cursor;
    }
}
