/*
 * A BiFunction whose behavior is chosen by kind. Kind 0 builds an EscherComplexProperty from a
 * Short id and an Integer value; any other kind reads object2 from the Map in object as a Short
 * through MapUtils.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;
import org.apache.poi.ddf.EscherComplexProperty;

public final class ComplexPropertyFunction implements BiFunction {
    public final int kind;

    public ComplexPropertyFunction(int value1) {
        this.kind = value1;
    }

    @Override
    public final Object apply(Object object, Object object2) {

        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException if either argument is null.
                short shortKey = ((short) (Short) (object));
                int intKey = ((int) (Integer) object2);
                return new EscherComplexProperty(shortKey, intKey);
            }
        }
        return MapUtils.getShort((Map) object, object2);
    }
}
