/*
 * Function that inserts a new child element into the stored scheme colour bean at the Integer
 * index it receives and returns that element. Type 0 inserts a blue entry; every other type
 * inserts a tint entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorInsertFunction implements Function {
    public final int type;
    public final CTSchemeColorImpl target;

    public SchemeColorInsertFunction(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.type = i;
        this.target = cTSchemeColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a non-null Integer, or the cast or unboxing fails before
                // anything is inserted.
                return this.target.insertNewBlue(((Integer) obj).intValue());
            default:
                return this.target.insertNewTint(((Integer) obj).intValue());
        }
    }
}
