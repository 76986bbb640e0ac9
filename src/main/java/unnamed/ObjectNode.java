/*
 * JSON object node whose properties sit in an insertion-ordered map of names to child nodes.
 * Serialization takes one of two paths. When the provider's config turns off writing empty arrays
 * or null properties, serializeFields filters each entry; otherwise every entry is written
 * unchanged. Both paths and the typed variant take their entries from getPropertyMap, which
 * substitutes a sorted copy when the sorted-properties feature is on. put and setProperty store
 * NullNode.INSTANCE in place of a null child, and equality and hashing depend only on the property
 * map.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class ObjectNode extends ContainerNodeBase<ObjectNode> {
    private static final long serialVersionUID = 1;


    // public final fields
    public final LinkedHashMap properties = new LinkedHashMap();


    // constructors
    public ObjectNode(NoneValue noneValue) {
        super(noneValue);
    }

    // public methods
    @Override
    public final void serialize(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider) throws IOException {
        // With no provider no features can be read, so control falls through to the unfiltered
        // path below and getPropertyMap keeps insertion order.
        if (serializerProvider != null) {
            SerializationConfig config = serializerProvider.config;
            SerializationFeature feature = SerializationFeature.WRITE_EMPTY_JSON_ARRAYS;
            boolean writeEmptyArrays = config.isEnabled(feature);
            boolean skipEmptyArrays = !writeEmptyArrays;
            JsonInclusionFeature inclusionFeature = JsonInclusionFeature.WRITE_NULL_PROPERTIES;
            boolean writeNulls = config.nodeFeatures.isSet(inclusionFeature);
            boolean skipNulls = !writeNulls;
            // Filtering applies if either feature is off. For example, empty arrays enabled with
            // nulls disabled still takes this branch and drops only the null entries.
            if (!writeEmptyArrays || !writeNulls) {
                jsonGenerator.writeStartObject(this);
                serializeFields(jsonGenerator, serializerProvider, skipEmptyArrays, skipNulls);
                jsonGenerator.writeEndObject();
                return;
            }
        }
        // This is reached when both features are on or there is no provider, and each entry is
        // written without checks.
        Map map = getPropertyMap(serializerProvider);
        map.size();
        jsonGenerator.writeStartSizedObject(this);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            jsonGenerator.writeFieldName((String) entry.getKey());
            TreeNode2 value = (TreeNode2) entry.getValue();
            value.serialize(jsonGenerator, serializerProvider);
        }
        jsonGenerator.writeEndObject();
    }

    @Override
    public final void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider, TypeSerializerBase typeSerializerBase) throws IOException {
        boolean r;
        boolean r2;
        if (serializerProvider != null) {
            SerializationConfig config = serializerProvider.config;
            SerializationFeature feature = SerializationFeature.WRITE_EMPTY_JSON_ARRAYS;
            r = !config.isEnabled(feature);
            JsonInclusionFeature inclusionFeature = JsonInclusionFeature.WRITE_NULL_PROPERTIES;
            r2 = !config.nodeFeatures.isSet(inclusionFeature);
        } else {
            // Without a provider neither filter applies, so every entry is written.
            r = false;
            r2 = false;
        }
        // The type prefix is written before any field. Its returned state is handed back to
        // writeTypeSuffix, so these two calls must stay paired around the fields.
        ParsingState typePrefix = typeSerializerBase.writeTypePrefix(jsonGenerator, typeSerializerBase.buildTypeSerializer(JsonToken.START_OBJECT, this));
        if (r || r2) {
            serializeFields(jsonGenerator, serializerProvider, r, r2);
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) getPropertyMap(serializerProvider).entrySet()) {
                Serializer value = (TreeNode2) entry.getValue();
                jsonGenerator.writeFieldName((String) entry.getKey());
                value.serialize(jsonGenerator, serializerProvider);
            }
        }
        typeSerializerBase.writeTypeSuffix(jsonGenerator, typePrefix);
    }

    @Override
    public final Iterator<TreeNode2> elements() {
        return this.properties.values().iterator();
    }

    @Override
    public final NodeType getType() {
        return NodeType.OBJECT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof ObjectNode)) {
            return false;
        }
        ObjectNode b = (ObjectNode) obj;
        // Map equality ignores order, so two objects holding the same pairs in different insertion
        // order are equal and hash alike.
        return this.properties.equals(b.properties);
    }

    @Override
    public final TreeNode2 getName() {
        // A missing "name" key yields EmptyNode.INSTANCE instead of null.
        TreeNode2 t = (TreeNode2) this.properties.get("name");
        if (t != null) {
            return t;
        }
        return EmptyNode.INSTANCE;
    }

    public final AbstractMap getPropertyMap(SerializerProvider2 serializerProvider) {
        JsonInclusionFeature inclusionFeature = JsonInclusionFeature.WRITE_PROPERTIES_SORTED;
        // When sorting is on, the copy is a TreeMap ordered by natural String order of the keys.
        // When sorting is off or the map is empty, the live property map itself is returned.
        if (serializerProvider != null && serializerProvider.config.nodeFeatures.isSet(inclusionFeature)) {
            LinkedHashMap linkedHashMap = this.properties;
            if (!linkedHashMap.isEmpty()) {
                return new TreeMap(linkedHashMap);
            }
        }
        return this.properties;
    }

    public final TreeNode2 put(String str, TreeNode2 t) {
        // A null child is stored as NullNode.INSTANCE, so passing null here records a JSON null.
        if (t == null) {
            nodeFactory.getClass();
            t = NullNode.INSTANCE;
        }
        // Returns the child previously held under the key, or null if the key was new.
        return (TreeNode2) this.properties.put(str, t);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    public final void serializeFields(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider, boolean z, boolean z2) throws IOException {
        for (Map.Entry entry : (Set<Map.Entry>) getPropertyMap(serializerProvider).entrySet()) {
            TreeNode2 t13 = (TreeNode2) entry.getValue();
            // An entry is skipped when z is true and the child is an ArrayNode with no children.
            // With z true, a value of [] drops the field while [1] is still written.
            if (!z || (!(t13 instanceof ArrayNode) || !((ArrayNode) t13).children.isEmpty())) {
                // With z2 set, children whose type is NodeType.NULL are dropped, independently of
                // the array check above.
                if (!z2 || t13.getType() != NodeType.NULL) {
                    jsonGenerator.writeFieldName((String) entry.getKey());
                    t13.serialize(jsonGenerator, serializerProvider);
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.properties.isEmpty();
    }

    public final void setProperty(String str, TreeNode2 t) {
        if (t == null) {
            nodeFactory.getClass();
            t = NullNode.INSTANCE;
        }
        // Unlike put, a null name fails with NullPointerException here, after the null child has
        // been replaced but before anything is stored.
        Objects.requireNonNull(str);
        this.properties.put(str, t);
    }
}
