/*
 * A fluent builder contract whose two default methods forward to findSerializer and
 * findSerializerByClass and cast the result to the builder's own type T.
 */
package unnamed;

import java.util.ArrayList;

public interface SerializerBuilder<T extends SerializerBuilder<T>> {
    public default T resolveFromParams(TypeIncludeEnum.Settings settings, DeserializerFinder deserializerFinder) {
        // Only the kind from settings is used; the cast is unchecked, so a mismatched result fails
        // at the caller.
        return (T) findSerializer(settings.kind, deserializerFinder);
    }

    public default T resolveClassSerializer(Class<?> cls) {
        return (T) findSerializerByClass(cls);
    }

    TypeResolverBase findSerializerByClass(Class cls);

    TypeResolverBase findSerializer(TypeIncludeEnum.Kind kind, DeserializerFinder deserializerFinder);

    Class<?> getRawType();

    PolymorphicSerializer buildSerializer(EntityQuery entityQuery, ResolvedType2 resolvedType2, ArrayList arrayList);

    DelegatingDeserializer buildTypeSerializer(SerializationConfig serializationConfig, ResolvedType2 resolvedType2, ArrayList arrayList);
}
