/*
 * JSON integer node holding one int. It serializes as a number, reports the integer token type,
 * and builds its text from shared string tables when the value is small.
 */
package unnamed;

import java.io.IOException;

public final class IntNumberToken extends BaseJsonNode {
    public static final IntNumberToken[] cache;
    public final int value;

    static {
        // Pre-built nodes for the values -1 through 10, because slot i holds i - 1.
        IntNumberToken[] tokenArr = new IntNumberToken[12];
        cache = tokenArr;
        for (int i = 0; i < 12; i++) {
            tokenArr[i] = new IntNumberToken(i - 1);
        }
    }

    public IntNumberToken(int i) {
        this.value = i;
    }

    @Override
    public final void serialize(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        jsonGenerator.writeNumber(this.value);
    }

    @Override
    public final String asText() {
        String[] strArr = NumberStrings.smallInts;
        int length = strArr.length;
        int i = this.value;
        // Values below the table length use cached strings. Zero and up index smallInts directly,
        // and negatives map -1 to slot 0, -2 to slot 1 and so on in smallNegativeInts; every other
        // value goes through Integer.toString.
        if (i < length) {
            if (i >= 0) {
                return strArr[i];
            }
            int i2 = -i - 1;
            String[] strArr2 = NumberStrings.smallNegativeInts;
            if (i2 < strArr2.length) {
                return strArr2[i2];
            }
        }
        return Integer.toString(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return (obj instanceof IntNumberToken) && ((IntNumberToken) obj).value == this.value;
    }

    @Override
    public final JsonToken getTokenType() {
        return JsonToken.VALUE_NUMBER_INT;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, which matches equals.
        return this.value;
    }
}
