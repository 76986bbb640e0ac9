/*
 * Keeps a list of properties and a list of value serializers; copyResolved builds a resolved copy
 * of a serializer list, and serializeAll feeds each serializer a fresh token source taken from the
 * parser.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class BeanPropertyCollection {
    public final ArrayList properties;
    public final ArrayList serializers;

    public BeanPropertyCollection() {
        this.properties = new ArrayList();
        this.serializers = new ArrayList();
    }

    public static ImmutableName createUnwrapped(int offset) {
        return new ImmutableName(ResultHandlerFactory.appendInt(offset, "@JsonUnwrapped/"), null);
    }

    /**
     * The result has the same size and order as the input, and null entries stay null instead of
     * being resolved.
     */
    public static ArrayList copyResolved(ArrayList serializers, Transformer transformer) {
        ArrayList resolved = new ArrayList(serializers.size());
        for (Object serializerObj : serializers) {
            ValueSerializer3 serializer = (ValueSerializer3) serializerObj;
            if (serializer == null) {
                resolved.add(null);
            } else {
                resolved.add(serializer.resolve(transformer));
            }
        }
        return resolved;
    }

    public final void serializeAll(JsonParser3 parser, DeserializationContext context, Object target, SerializerProvider provider) throws IOException {
        for (Object serializerObj : this.serializers) {
            ValueSerializer3 serializer = (ValueSerializer3) serializerObj;
            // Each serializer consumes the parser's next token, so serializers run strictly in
            // list order.
            JsonTokenSource tokens = provider.newTokenSource(parser.nextToken());
            tokens.advance();
            serializer.serializeField(tokens, context, target);
        }
    }

    /**
     * The given lists are stored as they are, so later changes to them show through here.
     */
    public BeanPropertyCollection(ArrayList properties, ArrayList serializers) {
        this.properties = properties;
        this.serializers = serializers;
    }
}
