/*
 * Calls one of three insertNew methods on an XML bean, chosen by the fixed opIndex, and returns
 * that call's result. The function's argument is cast to Integer and passed as the position. Index
 * 0 casts target to RestrictionDocumentImpl.RestrictionImpl, index 1 to RestrictionTypeImpl, and
 * any other index to RowTypeImpl.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class ChildInserter implements Function {
    public final int opIndex;
    public final XmlComplexContentImpl target;

    public ChildInserter(XmlComplexContentImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int opIndex = this.opIndex;
        XmlComplexContentImpl target = this.target;
        switch (opIndex) {
            case 0:
                return ((RestrictionDocumentImpl.RestrictionImpl) target).insertNewEnumeration((Integer) value);
            case 1:
                return ((RestrictionTypeImpl) target).insertNewMinInclusive((Integer) value);
            // Every opIndex other than 0 or 1, negative values included, lands here, so target
            // must then be a RowTypeImpl or the cast throws ClassCastException.
            default:
                return ((RowTypeImpl) target).insertNewTrigger((Integer) value);
        }
    }
}
