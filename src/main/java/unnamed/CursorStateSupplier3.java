/*
 * Turns a query on an XMLBeans Cursor into a Supplier: kind 0 returns the result of _isEnd and
 * every other kind returns the result of _monitor; this constructor takes kind first, unlike the
 * sibling adapters.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStateSupplier3 implements Supplier {
    public final int kind;
    public final Cursor source;

    public CursorStateSupplier3(final int kind, final Cursor source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.source._monitor();
            }
            case 0: {
                return this.source._isEnd();
            }
        }
    }
}
