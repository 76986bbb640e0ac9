/*
 * BiConsumer that sets a string enum value on an XMLBeans object: the first argument, cast to
 * XmlObjectBase, takes the second as its enum value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class EnumValueSetter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setEnumValue((StringEnumAbstractBase) obj2);
    }
}
