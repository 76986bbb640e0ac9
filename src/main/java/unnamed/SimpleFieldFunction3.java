/*
 * Applies one of two indexed operations to a captured CTSimpleFieldImpl: code 0 inserts and
 * returns a new Del element at the given index, and any other code returns the existing smart tag
 * at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldFunction3 implements Function {
    /**
     * Code 0 modifies the target on every apply, so calling it twice with the same index inserts
     * two elements.
     */
    public final int switching_field;
    public final CTSimpleFieldImpl target;

    public SimpleFieldFunction3(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.switching_field = i;
        this.target = cTSimpleFieldImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return this.target.insertNewDel(((Integer) obj).intValue());
            default:
                return this.target.getSmartTagArray(((Integer) obj).intValue());
        }
    }
}
