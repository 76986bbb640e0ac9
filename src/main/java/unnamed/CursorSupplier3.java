/*
 * Reads one fact from an XMLBeans store cursor on each get call. Type 0 returns its XML text, type
 * 1 whether a next selection exists, and any other type whether it is on an attribute, with
 * booleans boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier3 implements Supplier {
    public final int type;
    public final Cursor cursor;

    public CursorSupplier3(int i, Cursor cursor) {
        this.type = i;
        this.cursor = cursor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.cursor._xmlText();
            case 1:
                return Boolean.valueOf(this.cursor._hasNextSelection());
            default:
                return Boolean.valueOf(this.cursor._isAttr());
        }
    }
}
