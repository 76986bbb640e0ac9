/*
 * Defers one of two xmlbeans store calls until get is invoked: kind 0 passes a Cursor and a String
 * to Cursor.D0, and any other kind passes a Function and a DomImpl.Dom to DomImpl.Q.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class CursorOrDomSupplier implements Supplier {
    public final int kind;
    /**
     * second and third hold the arguments in call order; their expected classes depend on kind and
     * are checked only by the casts in get.
     */
    public final Object second;
    public final Object third;

    public CursorOrDomSupplier(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Cursor.D0((Cursor) this.second, (String) this.third);
            default:
                return DomImpl.Q((Function) this.second, (DomImpl.Dom) this.third);
        }
    }
}
