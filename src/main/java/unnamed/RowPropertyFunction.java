/*
 * Maps an index to a child of a table row property element: mode 0 returns the existing gridAfter
 * element at that index, while any other mode inserts a new wAfter element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class RowPropertyFunction implements Function {
    public final int mode;
    public final CTTrPrBaseImpl target;

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                return this.target.getGridAfterArray((int)o);
            }

            default: {
                // Unlike mode 0, this changes the target on every call.
                return this.target.insertNewWAfter((int)o);
            }
        }
    }

    public RowPropertyFunction(CTTrPrBaseImpl ctTrPrBaseImpl,
                               int n) {
        this.mode = n;
        this.target = ctTrPrBaseImpl;
    }
}
