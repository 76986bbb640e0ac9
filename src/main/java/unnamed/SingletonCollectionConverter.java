/*
 * Converts a value according to a shape fixed at construction. The converter declares the same
 * resolved type for input and output, so it can only reshape the value, not retype it. Shapes 1 to
 * 3 accept exactly one element or entry. The wrapping shapes wrap the passed collection itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts collections by shape: 1-3 singleton set, list and map,
 * 4-6 unmodifiable set, list and map, 7-10 synchronized set, collection,
 * list and map; any other shape returns the value unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked" })
public final class SingletonCollectionConverter implements kg3<Object,Object>
{
    public final ResolvedType2 inputType;

    public final int _shape;

    public SingletonCollectionConverter(int shape, ResolvedType2 inputType)
    {
        this.inputType = inputType;
        _shape = shape;
    }

    // A size of 0 or 2 or more throws an IllegalArgumentException-style failure whose message
    // embeds the size.
    public static void checkSingletonSize(int size)
    {
        if (size != 1) {
            RecordFactory8.throwIllegalArgumentMessage(
                    TypedFactory2.concatWithInt(size, "Can not deserialize Singleton container from ", " entries"));
        }
    }

    @Override
    public final Object convert(Object value) {
        // Null returns null for every shape, before any cast or size check.
        if (value == null) {
            return null;
        }

        switch (_shape) {
            case 1: {
                Set value2 = (Set)value;
                checkSingletonSize(value2.size());
                // The size check guarantees that next() has exactly one element to return.
                return Collections.singleton(value2.iterator().next());
            }
            case 2: {
                List value2 = (List)value;
                checkSingletonSize(value2.size());
                return Collections.singletonList(value2.get(0));
            }
            case 3: {
                Map value2 = (Map)value;
                checkSingletonSize(value2.size());
                // The only entry's key and value are copied into an immutable single-entry map.
                Map.Entry en = (Map.Entry<?,?>) value2.entrySet().iterator().next();
                return Collections.singletonMap(en.getKey(), en.getValue());
            }

            // These wrappers are views, so later changes to the original collection remain visible
            // through them.
            case 4:
                return Collections.unmodifiableSet((Set) value);
            case 5:
                return Collections.unmodifiableList((List) value);
            case 6:
                return Collections.unmodifiableMap((Map) value);

            case 7:
                return Collections.synchronizedSet((Set) value);
            case 8:
                return Collections.synchronizedCollection((Collection) value);
            case 9:
                return Collections.synchronizedList((List) value);
            case 10:
                return Collections.synchronizedMap((Map) value);
        }

        // Shapes outside 1 to 10 return the input unchanged.
        return value;
    }

    @Override
    public final ResolvedType2 getInputType() {
        return inputType;
    }

    @Override
    public final ResolvedType2 getOutputType() {
        // Same as the input type, since no shape changes the element type.
        return inputType;
    }
}
