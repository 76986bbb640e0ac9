/*
 * Defers a call on an XmlBeans Cursor until get is invoked. The mode fixed at construction picks
 * which of three static Cursor methods gets the stored cursor and argument.
 */
package unnamed;

import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier4 implements Supplier {
    public final int mode;

    public final Cursor cursor;
    public final Object argument;

    public CursorSupplier4(Cursor cursor, Object argument, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        return switch (mode) {
            // Modes 0 and 1 cast the argument to QName, so it must be a QName or null; any other
            // mode passes it on uncast.
            case 0 -> Cursor.T(cursor, (QName) argument);
            case 1 -> Cursor.T1(cursor, (QName) argument);
            default -> Cursor.n(cursor, argument);
        };
    }
}
