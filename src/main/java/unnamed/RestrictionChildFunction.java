/*
 * Turns an index into a newly inserted child of a schema restriction, taking an Integer and
 * returning the created element, with the kind choosing the child type.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionChildFunction implements Function {
    public final int kind;
    public final RestrictionTypeImpl target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        RestrictionTypeImpl restrictionTypeImpl = this.target;
        // A null or non-Integer argument throws here, before anything is inserted into the
        // restriction.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 inserts an enumeration; all other kinds insert totalDigits.
        switch (i) {
            case 0:
                return restrictionTypeImpl.insertNewEnumeration(intValue);
            default:
                return restrictionTypeImpl.insertNewTotalDigits(intValue);
        }
    }

    public RestrictionChildFunction(RestrictionTypeImpl restrictionTypeImpl, int i) {
        this.kind = i;
        this.target = restrictionTypeImpl;
    }
}
