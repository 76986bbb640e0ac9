/*
 * Applies an integer index to one of four XmlBeans complex-content types. The mode fixed at
 * construction chooses both the cast and the call. Modes 0 and 1 read a minInclusive or
 * maxInclusive facet from a restriction. Mode 2 inserts a new element into a schema, and any other
 * mode inserts a new field into a Visio text element.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class XmlContentMapper implements Function {
    public final int mode;
    public final XmlComplexContentImpl target;

    public XmlContentMapper(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The target must be the impl class that the mode expects, or the cast throws
        // ClassCastException; a null value fails when it is unboxed.
        return switch (mode) {
            case 0 -> ((RestrictionDocumentImpl.RestrictionImpl) target).getMinInclusiveArray(((Integer) value).intValue());
            case 1 -> ((RestrictionTypeImpl) target).getMaxInclusiveArray(((Integer) value).intValue());
            case 2 -> ((SchemaDocumentImpl.SchemaImpl) target).insertNewElement((Integer) value);
            default -> ((TextTypeImpl) target).insertNewFld((Integer) value);
        };
    }
}
