/*
 * Builds JSON tree nodes from a parser. The outer class accepts several token kinds, while the
 * nested array and object deserializers accept only their own shape and can also fill a node
 * passed in. Each creates containers from the config's nodeFactory and hands them to fillChildren
 * or fillChildrenInto from BaseNodeDeserializer, with a fresh NodeContext for each call.
 * withResolvedFlags returns a new instance of the same kind, built from the current one and the
 * two flags.
 */
package unnamed;

import java.io.IOException;

public final class JsonNodeDeserializer extends BaseNodeDeserializer {
    /**
     * Shared default instance for TreeNode2 targets, built with a null Boolean.
     */
    public static final JsonNodeDeserializer INSTANCE = new JsonNodeDeserializer(TreeNode2.class, null);

    public JsonNodeDeserializer(Class cls, Boolean bool) {
        super(cls, bool);
    }

    @Override
    public final JsonValueDeserializer<?> withResolvedFlags(boolean z, boolean z2) {
        return new JsonNodeDeserializer(this, z, z2);
    }

    @Override
    public final Object deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext) throws IOException, ConversionException2 {
        // The context is created up front, but only the object, array and field-name branches use
        // it.
        BaseNodeDeserializer.NodeContext nodeContext = new BaseNodeDeserializer.NodeContext();
        NoneValue noneValue = deserializationContext.config.nodeFactory;
        // Token ids are tested in order: 1 builds and fills an object, 2 returns an empty object,
        // 3 builds and fills an array, 5 continues an object from a field name, and any other id
        // goes to deserializeAny.
        int currentTokenId = jsonParser3.currentTokenId();
        if (currentTokenId != 1) {
            if (currentTokenId != 2) {
                if (currentTokenId != 3) {
                    return currentTokenId != 5 ? deserializeAny(jsonParser3, deserializationContext) : deserializeFromFieldName(jsonParser3, deserializationContext, noneValue, nodeContext);
                }
                // getClass here acts only as a null check, so a null nodeFactory throws
                // NullPointerException before any node is built.
                noneValue.getClass();
                ArrayNode arrayNode = new ArrayNode(noneValue);
                fillChildren(jsonParser3, deserializationContext, noneValue, nodeContext, arrayNode);
                return arrayNode;
            }
            noneValue.getClass();
            // Id 2 yields an empty ObjectNode without reading any further tokens.
            return new ObjectNode(noneValue);
        }
        noneValue.getClass();
        ObjectNode objectNode = new ObjectNode(noneValue);
        fillChildren(jsonParser3, deserializationContext, noneValue, nodeContext, objectNode);
        return objectNode;
    }

    @Override
    public final Object getAbsentValue(DeserializationContext deserializationContext) {
        return null;
    }

    @Override
    public final Object getNullValue(DeserializationContext deserializationContext) throws AuthException {
        NoneValue noneValue = deserializationContext.config.nodeFactory;
        noneValue.getClass();
        return NullNode.INSTANCE;
    }

    @Override
    public final Boolean supportsUpdate(EntityQuery entityQuery) {
        // Returns the inherited updateSupport value whatever the query is.
        return updateSupport;
    }

    /**
     * Constructor used by withResolvedFlags; the source deserializer and both flags are passed to
     * the base as given.
     */
    public JsonNodeDeserializer(BaseNodeDeserializer baseNodeDeserializer, boolean z, boolean z2) {
        super(baseNodeDeserializer, z, z2);
    }

    public static final class ArrayNodeDeserializer extends BaseNodeDeserializer {
        private static final long serialVersionUID = 1L;
        /**
         * Default instance built with Boolean.TRUE, unlike the outer class, which uses null.
         */
        public static final ArrayNodeDeserializer INSTANCE = new ArrayNodeDeserializer(ArrayNode.class, Boolean.TRUE);

        public ArrayNodeDeserializer(Class cls, Boolean bool) {
            super(cls, bool);
        }

        @Override
        public final JsonValueDeserializer<?> withResolvedFlags(boolean z, boolean z2) {
            return new ArrayNodeDeserializer(this, z, z2);
        }

        public ArrayNodeDeserializer(BaseNodeDeserializer baseNodeDeserializer, boolean z, boolean z2) {
            super(baseNodeDeserializer, z, z2);
        }

        @Override
        public final Object deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext) throws IOException, ConversionException2 {
            // Only a start-array token is accepted; anything else is reported as an input mismatch
            // for ArrayNode.
            if (!jsonParser3.isStartArray()) {
                deserializationContext.reportInputMismatch(ArrayNode.class, jsonParser3);
                throw null;
            }
            NoneValue noneValue = deserializationContext.config.nodeFactory;
            noneValue.getClass();
            ArrayNode arrayNode = new ArrayNode(noneValue);
            fillChildren(jsonParser3, deserializationContext, noneValue, new BaseNodeDeserializer.NodeContext(), arrayNode);
            return arrayNode;
        }

        @Override
        public final Object deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext, Object value) throws IOException, ConversionException2 {
            // Update variant: the given ArrayNode is filled in place rather than replaced, and
            // that same node is returned.
            ArrayNode arrayNode = (ArrayNode) value;
            if (!jsonParser3.isStartArray()) {
                deserializationContext.reportInputMismatch(ArrayNode.class, jsonParser3);
                throw null;
            }
            fillChildren(jsonParser3, deserializationContext, deserializationContext.config.nodeFactory, new BaseNodeDeserializer.NodeContext(), arrayNode);
            return arrayNode;
        }
    }

    public static final class ObjectNodeDeserializer extends BaseNodeDeserializer {
        private static final long serialVersionUID = 1L;
        public static final ObjectNodeDeserializer INSTANCE = new ObjectNodeDeserializer(ObjectNode.class, Boolean.TRUE);

        public ObjectNodeDeserializer(Class cls, Boolean bool) {
            super(cls, bool);
        }

        @Override
        public final JsonValueDeserializer<?> withResolvedFlags(boolean z, boolean z2) {
            return new ObjectNodeDeserializer(this, z, z2);
        }

        public ObjectNodeDeserializer(BaseNodeDeserializer baseNodeDeserializer, boolean z, boolean z2) {
            super(baseNodeDeserializer, z, z2);
        }

        @Override
        public final Object deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext) throws IOException, ConversionException2 {
            NoneValue noneValue = deserializationContext.config.nodeFactory;
            // Three tokens are accepted: a start-object token builds and fills a new node, a
            // field-name token continues an object already partly read, and an end-object token
            // yields an empty node; anything else is a mismatch.
            if (jsonParser3.isStartObject()) {
                noneValue.getClass();
                ObjectNode objectNode = new ObjectNode(noneValue);
                fillChildren(jsonParser3, deserializationContext, noneValue, new BaseNodeDeserializer.NodeContext(), objectNode);
                return objectNode;
            }
            if (jsonParser3.hasToken(JsonToken.FIELD_NAME)) {
                return deserializeFromFieldName(jsonParser3, deserializationContext, noneValue, new BaseNodeDeserializer.NodeContext());
            }
            if (!jsonParser3.hasToken(JsonToken.END_OBJECT)) {
                deserializationContext.reportInputMismatch(ObjectNode.class, jsonParser3);
                throw null;
            }
            noneValue.getClass();
            return new ObjectNode(noneValue);
        }

        @Override
        public final Object deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext, Object value) throws IOException, ConversionException2 {
            ObjectNode objectNode = (ObjectNode) value;
            // Update variant: from a start-object or field-name token, the given ObjectNode is
            // passed to fillChildrenInto and its result is returned.
            if (!jsonParser3.isStartObject() && !jsonParser3.hasToken(JsonToken.FIELD_NAME)) {
                deserializationContext.reportInputMismatch(ObjectNode.class, jsonParser3);
                throw null;
            }
            return (ObjectNode) fillChildrenInto(jsonParser3, deserializationContext, objectNode, new BaseNodeDeserializer.NodeContext());
        }
    }
}
