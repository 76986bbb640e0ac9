/*
 * Carries a string through Java serialization; on deserialization readResolve replaces the
 * instance with a ValueHolder3 wrapping that same string.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializedValue implements Serializable {
  private static final long serialVersionUID = 3897193592341225793L;

  public final String value;

  public SerializedValue(String value) {
    this.value = value;
  }

  private Object readResolve() throws ObjectStreamException {
    new CustomDatatypeFactory();
    return new ValueHolder3(value);
  }
}
