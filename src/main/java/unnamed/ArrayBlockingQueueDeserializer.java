/*
 * Reads a JSON array into an ArrayBlockingQueue. The superclass collects the elements into a
 * growable collection first, and the result is then copied into a queue sized to the element
 * count, since a queue's capacity is fixed when it is built. withResolved rebuilds the
 * deserializer with resolved deserializers while keeping the container type and type id resolver.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

public final class ArrayBlockingQueueDeserializer extends CollectionDeserializer {
    private static final long serialVersionUID = 1;

    public ArrayBlockingQueueDeserializer(CollectionType collectionType, JsonValueDeserializer<?> jsonValueDeserializer, TypeDeserializer typeDeserializer, TypeIdResolver typeIdResolver) {
        super(collectionType, jsonValueDeserializer, typeDeserializer, typeIdResolver);
    }

    @Override
    public final Collection<Object> deserializeInto(JsonParser3 jsonParser, DeserializationContext deserializationContext, Collection<Object> collection) throws IOException {
        Collection<Object> arrayList;
        ArrayBlockingQueue arrayBlockingQueue;
        // With no collection given, elements go into an ArrayList, because the queue's capacity is
        // not known until every element has been read.
        if (collection == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = collection;
        }
        Collection<Object> deserialized = super.deserializeInto(jsonParser, deserializationContext, arrayList);
        // A queue needs a capacity of at least one
        if (deserialized.isEmpty()) {
            arrayBlockingQueue = new ArrayBlockingQueue(1, false);
        } else {
            // Capacity equals the element count, so 3 elements give a full queue of capacity 3,
            // with fairness off; a new queue is returned even when a collection was passed in.
            arrayBlockingQueue = new ArrayBlockingQueue(deserialized.size(), false, deserialized);
        }
        return arrayBlockingQueue;
    }

    @Override
    public final Object deserializeWithType(JsonParser3 jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) throws IOException {
        // Typed input goes wholly to the type deserializer; the queue conversion in
        // deserializeInto is not applied on this path.
        return typeDeserializer.deserializeTyped(jsonParser, deserializationContext);
    }

    @Override
    public final Collection<Object> createDefaultInstance(DeserializationContext deserializationContext) throws IOException {
        // The null is handled by deserializeInto, which then collects into a new ArrayList.
        return null;
    }

    @Override
    public final CollectionDeserializer withResolved(JsonValueDeserializer jsonValueDeserializer, JsonValueDeserializer jsonValueDeserializer2, TypeDeserializer typeDeserializer, AbsentValueProvider absentValueProvider, Boolean bool) {
        // The deserializers swap places here: withResolved's second deserializer fills the
        // constructor's first deserializer slot and its first fills the fifth.
        return new ArrayBlockingQueueDeserializer(this.containerType, jsonValueDeserializer2, typeDeserializer, this.typeIdResolver, jsonValueDeserializer, absentValueProvider, bool);
    }

    /**
     * Used by withResolved; every argument is forwarded unchanged to the superclass.
     */
    public ArrayBlockingQueueDeserializer(ResolvedType2 resolvedType2, JsonValueDeserializer<?> jsonValueDeserializer, TypeDeserializer typeDeserializer, TypeIdResolver typeIdResolver, JsonValueDeserializer<?> jsonValueDeserializer2, AbsentValueProvider absentValueProvider, Boolean bool) {
        super(resolvedType2, jsonValueDeserializer, typeDeserializer, typeIdResolver, jsonValueDeserializer2, absentValueProvider, bool);
    }
}
