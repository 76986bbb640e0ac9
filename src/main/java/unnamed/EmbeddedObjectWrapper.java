/*
 * JSON tree node of POJO type that wraps any object, null included. Writing depends on the wrapped
 * value: null goes to the provider's null serializer, a Serializer writes itself, and anything
 * else uses the typed serializer found for its runtime class. Equality and hashing follow the
 * wrapped value.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class EmbeddedObjectWrapper extends ValueNode {
    private static final long serialVersionUID = 2L;
    public final Object value;

    public EmbeddedObjectWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final void write(JsonGenerator generator, SerializerProvider2 provider) throws IOException {
        Object obj = this.value;
        if (obj == null) {
            provider.serializeNull(generator);
        } else if (obj instanceof Serializer) {
            ((Serializer) obj).write(generator, provider);
        } else {
            // Looked up by runtime class, so a wrapped Integer is written by the Integer
            // serializer even though the field is typed Object.
            provider.findTypedValueSerializer(obj.getClass()).serialize(obj, generator, provider);
        }
    }

    @Override
    public final String asString() {
        Object obj = this.value;
        return obj == null ? "null" : obj.toString();
    }

    @Override
    public final NodeType getNodeType() {
        return NodeType.POJO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && (obj instanceof EmbeddedObjectWrapper)) {
            Object otherValue = ((EmbeddedObjectWrapper) obj).value;
            Object ownValue = this.value;
            // Two wrappers of null are equal, which matches Objects.hashCode giving 0 for null.
            if (ownValue == null) {
                return otherValue == null;
            } else {
                return ownValue.equals(otherValue);
            }
        }
        return false;
    }

    @Override
    public final JsonToken getJsonToken() {
        return JsonToken.VALUE_EMBEDDED_OBJECT;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }
}
