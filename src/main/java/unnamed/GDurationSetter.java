/*
 * Sets a GDuration value on an XMLBeans object, with both passed as untyped BiConsumer arguments.
 * Wrong types fail with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class GDurationSetter implements BiConsumer {
  @Override
  public final void accept(Object obj, Object obj2) {
    ((XmlObjectBase) obj).setGDurationValue((GDuration) obj2);
  }
}
