/*
 * Converts collections to and from JSON-ready values. On the way out, any Iterable becomes an
 * ArrayList holding each element converted by JsonConverter. On the way in, a JSON array value
 * becomes a new collection whose kind follows the target type's raw class, and each item is
 * converted through ConverterRegistry to the type's first type argument.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class CollectionJsonAdapter implements ValueConverter, ObjectConverter {
    @Override
    public final Object convert(Object value) {
        // value must be Iterable or the cast throws, and element order is kept.
        ArrayList list = new ArrayList();
        for (Object element : (Iterable) value) {
            list.add(JsonConverter.toJson(element));
        }
        return list;
    }

    @Override
    public final Object fromJson(Object value, Type type) {
        // Only a value whose class is exactly this array class is handled, because a subclass
        // fails the equals test. Anything else yields null.
        if (value.getClass().equals(org.json.alipay.a.class)) {
            Collection collection = null;
            Class rawClass = TypeUtils.getRawClass(type);
            org.json.alipay.a _jsonarray = (org.json.alipay.a) value;
            if (rawClass == AbstractCollection.class) {
                collection = new ArrayList();
            } else if (rawClass.isAssignableFrom(HashSet.class)) {
                collection = new HashSet();
            } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
                collection = new LinkedHashSet();
            } else if (rawClass.isAssignableFrom(TreeSet.class)) {
                collection = new TreeSet();
            } else if (rawClass.isAssignableFrom(ArrayList.class)) {
                collection = new ArrayList();
            } else if (rawClass.isAssignableFrom(EnumSet.class)) {
                // The enum element class comes from the first type argument, and without one it
                // stays Object.
                Class type2 = Object.class;
                if (type instanceof ParameterizedType) {
                    type2 = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                }
                collection = EnumSet.noneOf(type2);
            } else {
                // Any other raw type needs an accessible no-argument constructor. A failure is
                // reported through RecordFactory8 and null is returned.
                try {
                    collection = (Collection) rawClass.newInstance();
                } catch (Exception e) {
                    RecordFactory8.throwIllegalArgumentMessage("create instane error, class ".concat(rawClass.getName()));
                    return null;
                }
            }
            // Non-parameterized types are rejected only after the collection has been created,
            // because the element type is needed to convert each item.
            if (!(type instanceof ParameterizedType)) {
                RecordFactory8.throwIllegalArgumentMessage("Does not support the implement for generics.");
                return null;
            }
            Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (int i = 0; i < _jsonarray.a(); i++) {
                collection.add(ConverterRegistry.convert(_jsonarray.a(i), type3));
            }
            return collection;
        }
        return null;
    }

    /**
     * Claims every Collection subtype, including interfaces and abstract classes.
     */
    @Override
    public final boolean supports(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }
}
