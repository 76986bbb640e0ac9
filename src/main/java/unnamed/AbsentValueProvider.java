/*
 * Supplies the value used during deserialization for absent input, which defaults to the value
 * given for null input.
 */
package unnamed;

public interface AbsentValueProvider {
    default Object getAbsentValue(DeserializationContext deserializationContext) throws AuthException {
        return getNullValue(deserializationContext);
    }

    Object getNullValue(DeserializationContext deserializationContext) throws AuthException;
}
