/*
 * Supplier that defers a static Cursor call until get: kind 0 passes the stored value as
 * XmlOptions to Cursor.T0, any other kind passes it as a String to Cursor.j2.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier2 implements Supplier {
    public final int kind;
    public final Cursor cursor;
    /**
     * Typed as Serializable so one field holds either value; a value of the wrong type for kind
     * throws ClassCastException in get.
     */
    public final Serializable options;

    public CursorSupplier2(Cursor cursor, Serializable serializable, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.options = serializable;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Serializable serializable = this.options;
        Cursor cursor = this.cursor;
        switch (i) {
            case 0:
                return Cursor.T0(cursor, (XmlOptions) serializable);
            default:
                return Cursor.j2(cursor, (String) serializable);
        }
    }
}
