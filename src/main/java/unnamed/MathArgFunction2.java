/*
 * Function whose action is chosen by type. It takes an Integer index and either fetches or inserts
 * an element on the stored math argument bean, returning that element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgFunction2 implements Function {
    public final int type;
    public final CTOMathArgImpl target;

    public MathArgFunction2(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.type = i;
        this.target = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 2 return the existing element at the index; kind 1 and every other value
        // insert a new element there.
        switch (this.type) {
            case 0:
                return this.target.getMoveFromRangeEndArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewAcc(((Integer) obj).intValue());
            case 2:
                return this.target.getPhantArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSSub(((Integer) obj).intValue());
        }
    }
}
