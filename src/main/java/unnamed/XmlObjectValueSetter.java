/*
 * BiConsumer that sets the second argument as the object value of the first, an XmlObjectBase.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlObjectValueSetter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setObjectValue(obj2);
    }
}
