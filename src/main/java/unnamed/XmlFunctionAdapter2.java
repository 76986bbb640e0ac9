/*
 * Function that dispatches on a fixed index over an untyped target. Indexes 0 to 3 unbox the
 * argument as an int position and either read an element (schema attributes, text tp) or insert a
 * new one (sheet section, signature policy qualifier). Any other index passes the target, as a
 * SchemaType, and the argument to XmlListImpl.a.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

public final class XmlFunctionAdapter2 implements Function {
    public final int index;
    public final Object target;

    public XmlFunctionAdapter2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        int index = this.index;
        Object target = this.target;
        // Each case casts target to its own type, so a target built for a different index throws
        // ClassCastException.
        switch (index) {
            case 0:
                return ((SchemaDocumentImpl.SchemaImpl)target).getAttributeArray((Integer)t);
            case 1:
                return ((SheetTypeImpl)target).insertNewSection((Integer)t);
            case 2:
                return ((SigPolicyQualifiersListTypeImpl)target).insertNewSigPolicyQualifier((Integer)t);
            case 3:
                return ((TextTypeImpl)target).getTpArray((Integer)t);
            default:
                // Unlike the other cases, the argument is passed through without unboxing.
                return XmlListImpl.a((SchemaType)target, t);
        }
    }
}
