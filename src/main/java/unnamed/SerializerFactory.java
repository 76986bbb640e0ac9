/*
 * A contract for finding a JSON serializer for each kind of type: collections, maps, arrays, and
 * map-like, reference and collection-like types. Each lookup gets the config and a bean
 * description; a further lookup takes the type alone.
 */
package unnamed;

public interface SerializerFactory {
    JsonSerializer findCollectionSerializer(SerializationConfig serializationConfig, CollectionType2 type, QueryResult beanDescription);

    JsonSerializer findMapSerializer(SerializationConfig serializationConfig, MapType2 type, QueryResult beanDescription);

    JsonSerializer findArraySerializer(SerializationConfig serializationConfig, ArrayType2 type, QueryResult beanDescription);

    JsonSerializer findMapLikeSerializer(SerializationConfig serializationConfig, MapLikeType2 type, QueryResult beanDescription);

    JsonSerializer findReferenceSerializer(SerializationConfig serializationConfig, ReferenceType2 type, QueryResult beanDescription);

    JsonSerializer findCollectionLikeSerializer(SerializationConfig serializationConfig, CollectionLikeType2 type, QueryResult beanDescription);

    JsonSerializer findSerializer(ResolvedType2 type);

    /**
     * A partial base whose reference lookup ignores the config and description and defers to
     * findSerializer(type).
     */
    public static abstract class FallbackSerializerFactory implements SerializerFactory {
        public FallbackSerializerFactory() {
        }

        @Override
        public final JsonSerializer findReferenceSerializer(SerializationConfig serializationConfig, ReferenceType2 referenceType2, QueryResult beanDescription) {
            return findSerializer(referenceType2);
        }

        @Override
        public JsonSerializer findSerializer(ResolvedType2 referenceContentType) {
            // Throwing null raises NullPointerException, so a subclass must override this for the
            // reference lookup to work.
            throw null;
        }

        /**
         * The int argument is ignored.
         */
        public FallbackSerializerFactory(int i) {
        }
    }
}
