/*
 * Deserializer for Object values that never produces a value. deserialize reports "No
 * _valueDeserializer assigned" through the context's reportBadInput with an empty argument array.
 * If reportBadInput returns instead of throwing, the throw statement raises NullPointerException,
 * so the call cannot complete normally.
 */
package unnamed;

import java.io.IOException;

public final class MissingValueDeserializer extends DeserializerUtils<Object> {
    private static final long serialVersionUID = 1;
    public final String missingMessage;

    public MissingValueDeserializer() {
        super(Object.class);
        this.missingMessage = "No _valueDeserializer assigned";
    }

    @Override
    public final Object deserialize(JsonParser3 parser, DecodingContext context) throws IOException {
        Object[] args = new Object[0];
        context.reportBadInput(this, this.missingMessage, args);
        throw null;
    }
}
