/*
 * Two-argument factory chosen by code: 0 builds an EscherRGBProperty from a Short property number
 * and an Integer value, and any other code reads a Double from a Map through MapUtils.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;
import org.apache.poi.ddf.EscherRGBProperty;

public final class SwitchBiFunction implements BiFunction {
    public final int opcode;

    public SwitchBiFunction(int opcode) {
        this.opcode = opcode;
    }
    @Override
    public final Object apply(Object o1, Object o2) {
        switch (opcode) {
            case 0: return new EscherRGBProperty(((Short) o1).shortValue(), ((Integer) o2).intValue());
            default: return MapUtils.getDouble((Map) o1, o2);
        }
    }
}
