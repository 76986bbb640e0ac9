/*
 * Adapts an XML Schema RestrictionTypeImpl to a Function from an Integer index: selector 0 returns
 * the minExclusive element at that index, and any other selector inserts a new length element
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionArrayFunction implements Function {
    public final int selector;
    public final RestrictionTypeImpl target;

    public RestrictionArrayFunction(RestrictionTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        RestrictionTypeImpl target = this.target;
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.getMinExclusiveArray(intValue);
            default:
                return target.insertNewLength(intValue);
        }
    }
}
