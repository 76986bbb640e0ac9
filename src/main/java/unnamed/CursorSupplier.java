/*
 * Defers a cursor read to a supplier. Mode 0 yields the text value and any other mode a new
 * reader. The read runs on each get call, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier implements Supplier {
    public final Cursor cursor;
    public final int mode;

    public CursorSupplier(int i, Cursor cursor) {
        this.mode = i;
        this.cursor = cursor;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return this.cursor._getTextValue();
            default:
                return this.cursor._newReader();
        }
    }
}
