/*
 * Immutable JSON node holding one float. It writes the float directly, renders text with
 * Float.toString and reports the float-number token kind. It compares and hashes by the float's
 * bit pattern, so equal nodes always hash equal.
 */
package unnamed;

import java.io.IOException;

public final class FloatValueNode extends ValueNodeBase {
    public final float _value;

    @Override
    public final void serialize(JsonOutput jsonOutput, SerializerProvider2 serializerProvider2) throws IOException {
        jsonOutput.writeFloat(this._value);
    }

    @Override
    public final String asText() {
        String str = NumberTexts.DEFAULT;
        return Float.toString(this._value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits hash.
        if (!(obj instanceof FloatValueNode) || Float.compare(this._value, ((FloatValueNode) obj)._value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final JsonTokenKind tokenKind() {
        return JsonTokenKind.VALUE_NUMBER_FLOAT;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this._value);
    }

    public FloatValueNode(float f) {
        this._value = f;
    }
}
