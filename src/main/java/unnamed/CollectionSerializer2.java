/*
 * Serializes a collection of Strings, writing each element in order and handing null elements to
 * the provider. A one-element collection skips the surrounding B1 and T calls when the unwrap
 * setting allows it, and withFormat makes a copy that carries a new setting. The typed variant
 * writes the elements between a START_ARRAY type prefix and its matching suffix and never unwraps.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

@ComponentMarker2
public final class CollectionSerializer2 extends CollectionSerializer3 {
    public static final CollectionSerializer2 collectionSerializer = new CollectionSerializer2(Collection.class);

    public CollectionSerializer2(Class cls) {
        super(cls);
    }

    public CollectionSerializer2(CollectionSerializer3 base, Boolean bool) {
        super(base, bool);
    }

    public static void serializeElements(Collection collection, dy5 generator, SerializerProvider2 provider) throws IOException {
        int i = 0;
        try {
            for (String str : (Collection<String>) collection) {
                if (str == null) {
                    provider.r(generator);
                } else {
                    generator.H1(str);
                }
                // Counts the elements already written, so a failure is reported with the index
                // where it happened.
                i++;
            }
        } catch (Exception e) {
            BaseSerializer2.f(provider, e, collection, i);
            throw null;
        }
    }

    @Override
    public final c06<?> withFormat(PropertyInfo propertyInfo, Boolean bool) {
        return new CollectionSerializer2(this, bool);
    }

    @Override
    public final void serialize(Object obj, dy5 generator, SerializerProvider2 provider) throws IOException {
        Collection collection = (Collection) obj;
        // Because && binds tighter than ||, this unwraps when unwrapSingle is TRUE, or when it is
        // null and the provider's feature is on; an explicit FALSE never unwraps. For example,
        // ["a"] with the flag null and the feature on produces only the H1 call for "a".
        if (collection.size() == 1 && (this.unwrapSingle == null && provider.a.q(t08.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) || this.unwrapSingle == Boolean.TRUE)) {
            serializeElements(collection, generator, provider);
            return;
        }
        generator.B1(collection);
        serializeElements(collection, generator, provider);
        generator.T();
    }

    @Override
    public final void serializeWithType(Object obj, dy5 generator, SerializerProvider2 provider, TypeSerializerBase typeSerializerBase) throws IOException {
        Collection collection = (Collection) obj;
        TypeIdInfo typeId = typeSerializerBase.writeTypePrefix(generator, typeSerializerBase.buildTypeSerializer(i06.START_ARRAY, collection));
        generator.i(collection);
        serializeElements(collection, generator, provider);
        typeSerializerBase.writeTypeSuffix(generator, typeId);
    }
}
