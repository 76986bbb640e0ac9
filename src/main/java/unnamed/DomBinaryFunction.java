/*
 * Binds two fixed arguments to a static DomImpl call and applies it to a Dom node. Mode chooses
 * the call and how first and second are cast: mode 0 expects two QNames, mode 1 two Dom nodes, and
 * any other mode two Strings.
 */
package unnamed;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomBinaryFunction implements Function {
    public final int mode;
    public final Object first;
    public final Object second;

    public DomBinaryFunction(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0:
                // A first or second of the wrong type for the mode fails with ClassCastException
                // only when apply runs, not at construction.
                return DomImpl.T0((QName) first, (QName) second, (DomImpl.Dom) object);
            case 1:
                return DomImpl.W((DomImpl.Dom) first, (DomImpl.Dom) second, (DomImpl.Dom) object);
            default:
                return DomImpl.D0((String) first, (String) second, (DomImpl.Dom) object);
        }
    }
}
