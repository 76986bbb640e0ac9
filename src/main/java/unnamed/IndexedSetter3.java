/*
 * Two-argument action whose branch the selector fixes. A nonzero selector sets the signature time
 * stamp at an Integer index on the unsigned signature properties held in arg. Zero passes arg as a
 * boolean array to XmlComplexContentImpl.a.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class IndexedSetter3 implements BiConsumer {

    public IndexedSetter3(Serializable arg,
        int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final void accept(Object index,
        Object node) {
        if (selector != 0) {
            ((UnsignedSignaturePropertiesTypeImpl)arg).setSignatureTimeStampArray(((Integer)index).intValue(), (XAdESTimeStampType)node);
        } else {
            // In this branch the first accept argument is the XmlObjectBase and the second is the
            // Integer, the reverse of the other branch.
            XmlComplexContentImpl.a(((boolean[])arg), (XmlObjectBase)index, (Integer)node);
        }
    }

    public final Serializable arg;
    public final int selector;
}
