/*
 * Exposes a RestrictionTypeImpl XML Schema element as a java.util.function.Function over an
 * Integer index: action 0 returns the pattern child at that index, and any other action inserts a
 * new maxExclusive child at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFunction2 implements Function {
    // Selects which operation apply() performs on the target
    public final int action;
    public final RestrictionTypeImpl target;

    public RestrictionFunction2(RestrictionTypeImpl target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                // A null argument throws NullPointerException when it is unboxed.
                return this.target.getPatternArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewMaxExclusive(((Integer) obj).intValue());
        }
    }
}
