/*
 * Adapts an XMLBeans value to BiConsumer: accept casts its first argument to XmlObjectBase and its
 * second to BigInteger, then sets that value, and other types throw ClassCastException.
 */
package unnamed;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class BigIntegerSetter
     implements BiConsumer {

      @Override
      public final void accept(Object xmlInteger, Object bigInteger) {
            ((XmlObjectBase) xmlInteger).setBigIntegerValue(((BigInteger)bigInteger));
      }

}
