/*
 * Turns one call on an XML store cursor into a Supplier: kind 0 calls _pop, kind 1 calls
 * _removeXmlContents, and any other kind calls _hasNextToken, returning the boxed result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStateSupplier2 implements Supplier {
    public final int kind;
    public final Cursor cursor;

    @Override
    public final Object get() {
        int i = this.kind;
        Cursor cursor = this.cursor;
        if (i != 0) {
            if (i != 1) {
                return cursor._hasNextToken();
            }
            return cursor._removeXmlContents();
        }
        return cursor._pop();
    }

    /**
     * kind comes first and cursor second here, the reverse of the other adapters in this package.
     */
    public CursorStateSupplier2(int n, Cursor cursor) {
        this.kind = n;
        this.cursor = cursor;
    }
}
