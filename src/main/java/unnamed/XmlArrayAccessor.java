/*
 * Adapts index-based reads and inserts on six XMLBeans element types to a Function that takes an
 * Integer index; the mode picks both the cast and the call. Modes 0, 3 and 4 return an existing
 * array element (a page, a schema simple type or a shape). Modes 1 and 2 insert and return a new
 * annotation or cell. Any other mode inserts complete revocation refs on unsigned signature
 * properties.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class XmlArrayAccessor implements Function {
    public final int mode;
    /**
     * Held as the common XmlComplexContentImpl base and cast for each mode, so a target that does
     * not fit its mode fails only when apply runs.
     */
    public final XmlComplexContentImpl target;

    public XmlArrayAccessor(final XmlComplexContentImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return ((UnsignedSignaturePropertiesTypeImpl)this.target).insertNewCompleteRevocationRefs((int)o);
            }
            case 4: {
                return ((ShapesTypeImpl)this.target).getShapeArray((int)o);
            }
            case 3: {
                return ((SchemaDocumentImpl.SchemaImpl)this.target).getSimpleTypeArray((int)o);
            }
            case 2: {
                return ((RowTypeImpl)this.target).insertNewCell((int)o);
            }
            case 1: {
                return ((RedefineDocumentImpl.RedefineImpl)this.target).insertNewAnnotation((int)o);
            }
            case 0: {
                return ((PagesTypeImpl)this.target).getPageArray((int)o);
            }
        }
    }
}
