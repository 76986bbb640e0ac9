/*
 * Defers a call to one of two static Cursor helpers until get is invoked, with opIndex choosing
 * the helper and value supplying its second argument.
 */
package unnamed;

import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier5 implements Supplier {
    public final int opIndex;
    public final Cursor cursor;
    public final Object value;

    public CursorSupplier5(Cursor cursor, Object value, int opIndex) {
        this.opIndex = opIndex;
        this.cursor = cursor;
        this.value = value;
    }

    @Override
    public final Object get() {
        int i = this.opIndex;
        Object value = this.value;
        Cursor cursor = this.cursor;
        // For index 0, value must be a QName; for any other index it must be a Cursor, or the cast
        // throws ClassCastException.
        switch (i) {
            case 0:
                return Cursor.A1(cursor, (QName) value);
            default:
                return Cursor.X1(cursor, (Cursor) value);
        }
    }
}
