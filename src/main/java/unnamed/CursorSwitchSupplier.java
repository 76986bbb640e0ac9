/*
 * Defers a call on an XmlBeans Cursor behind Supplier, passing the stored argument to Cursor.f1
 * when kind is 0 and to Cursor.g2 for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSwitchSupplier implements Supplier
{
    public final int kind;
    public final Cursor cursor;
    public final Object argument;

    public CursorSwitchSupplier(Cursor cursor, Object argument, int kind)
    {
        this.kind = kind;
        this.cursor = cursor;
        this.argument = argument;
    }

    @Override
    public final Object get()
    {
        int kind = this.kind;
        Object argument = this.argument;
        Cursor cursor = this.cursor;

        switch (kind)
        {
            // The argument must be an XmlBookmark for kind 0 and an XmlOptions otherwise, or the
            // cast throws ClassCastException.
            case 0: return Cursor.f1(cursor, (XmlCursor.XmlBookmark) argument);
            default: return Cursor.g2(cursor, (XmlOptions) argument);
        }
    }
}
