/*
 * Turns one indexed operation on a CTLineImpl into a Function of an Integer index: kind 0 reads a
 * stroke element, and other kinds insert new client data.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class IndexedLineAccessor implements Function {
    public final int kind;
    public final CTLineImpl target;

    public IndexedLineAccessor(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getStrokeArray(((Integer) obj).intValue());
            default:
                // This branch changes the line: it inserts a new element at the index and returns
                // it.
                return this.target.insertNewClientData(((Integer) obj).intValue());
        }
    }
}
