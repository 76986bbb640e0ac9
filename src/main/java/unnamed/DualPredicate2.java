/*
 * A Predicate that picks one of two tests by kind. Kind 0 passes the stored EscherProperty and the
 * argument to AbstractEscherOptRecord.d. Any other kind asks the stored QNameSetSpecification
 * whether it contains the argument QName.
 */
package unnamed;

import java.util.function.Predicate;

import javax.xml.namespace.QName;

import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.xmlbeans.QNameSetSpecification;

public final class DualPredicate2 implements Predicate {
    public final int kind;
    public final Object target;

    public DualPredicate2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Every kind except 0 takes the QName branch, so the target must then be a
        // QNameSetSpecification or the cast fails.
        switch (kind) {
            case 0:
                return AbstractEscherOptRecord.d((EscherProperty) target, (EscherProperty) value);
            default:
                return ((QNameSetSpecification) target).contains((QName) value);
        }
    }
}
