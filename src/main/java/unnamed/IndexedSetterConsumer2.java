/*
 * Routes a two-argument call to one of six operations chosen by kind, casting the stored target
 * and both arguments to the types that branch expects. Kinds 0, 1, 2 and 4 set an element at an
 * Integer index in an XMLBeans array. Kind 3 passes a DOM element and two strings to a static
 * helper, and any other kind passes the target as a SimpleValue array to another static helper.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.poifs.crypt.dsig.SignatureMarshalDefaultListener;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.Keybase;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.w3c.dom.Element;

public final class IndexedSetterConsumer2 implements BiConsumer {
    public final int kind;
    public final Object target;

    public IndexedSetterConsumer2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        // A mismatched target or argument type fails with ClassCastException, and a null index
        // throws NullPointerException on unboxing.
        switch (kind) {
            case 0:
                ((CTVectorImpl) target).setR8Array(((Integer) first).intValue(), ((Double) second).doubleValue());
                return;
            case 1:
                ((ElementImpl) target).setUniqueArray(((Integer) first).intValue(), (Keybase) second);
                return;
            case 2:
                ((SchemaDocumentImpl.SchemaImpl) target).setGroupArray(((Integer) first).intValue(), (NamedGroup) second);
                return;
            case 3:
                // Here first and second are both strings, not an index and a value.
                SignatureMarshalDefaultListener.c((Element) target, (String) first, (String) second);
                return;
            case 4:
                ((TestsDocumentImpl.TestsImpl) target).setTestArray(((Integer) first).intValue(), (TestCase) second);
                return;
            default:
                // The roles flip in this branch: first is the XmlObjectBase and second the
                // Integer, passed boxed.
                XmlComplexContentImpl.o((SimpleValue[]) target, (XmlObjectBase) first, (Integer) second);
                return;
        }
    }
}
