/*
 * A BiConsumer that writes one element into an array of a schema restriction. The first argument
 * is an Integer index and the second is the value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionArraySetter implements BiConsumer {
    public final int mode;
    public final RestrictionTypeImpl target;

    public RestrictionArraySetter(RestrictionTypeImpl restrictionTypeImpl, int i) {
        this.mode = i;
        this.target = restrictionTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Mode 0 sets an enumeration facet. Any other mode sets a totalDigits entry. A value of
        // the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.target.setEnumerationArray(((Integer) obj).intValue(), (NoFixedFacet) obj2);
                return;
            default:
                this.target.setTotalDigitsArray(((Integer) obj).intValue(), (TotalDigitsDocument.TotalDigits) obj2);
                return;
        }
    }
}
