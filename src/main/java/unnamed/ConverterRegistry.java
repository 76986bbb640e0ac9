/*
 * Converts a value to a requested type by trying a fixed, ordered chain of converters. The static
 * list is filled once when the class loads. convert walks the list front to back and returns the
 * first non-null result from a converter whose supports check accepts CaptureLauncher.getRawType
 * of the target. If no converter matches, it returns null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConverterRegistry {
    public static final ArrayList converters = new ArrayList();

    public static final <T> T convert(Object value, Type targetType) {
        ArrayList converters = ConverterRegistry.converters;
        int index = 0;
        int size = converters.size();
        while (index < size) {
            ValueConverter valueConverter = (ValueConverter)converters.get(index);
            index++;
            // A converter that supports the type but returns null does not stop the search; the
            // next matching converter still gets a turn.
            if (valueConverter.supports(CaptureLauncher.getRawType(targetType))) {
                Object result = valueConverter.convert(value, targetType);
                if (result != null) {
                    return (T)result;
                }
            }
        }

        return null;
    }

    static {
        converters.add(new DirectValueConverter());
        converters.add(new EnumTypeAdapter());
        converters.add(new ScalarValueConverter());
        converters.add(new StringValueConverter());
        converters.add(new MapValueConverter());
        converters.add(new CollectionJsonAdapter());
        converters.add(new JsonArrayConverter());
        // The order of these adds is the lookup priority, so ReflectiveJsonAdapter only runs when
        // every earlier converter declined or returned null.
        converters.add(new ReflectiveJsonAdapter());
    }
}
