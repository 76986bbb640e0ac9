/*
 * BiFunction adapter chosen by kind: 0 builds an EscherBoolProperty from a Short id and an Integer
 * value, and any other kind treats the first argument as a Map and returns MapUtils.getString for
 * the second argument as the key.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;
import org.apache.poi.ddf.EscherBoolProperty;

public final class EscherPropertyFactory implements BiFunction
{
    public final int kind;

    public EscherPropertyFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key, Object value)
    {
        switch (this.kind)
        {
            case 0:
                Object string = new EscherBoolProperty(((Short) key).shortValue(), ((Integer) value).intValue());
                return string;
            default:
                string = MapUtils.getString((Map) key, value);
                return string;
        }
    }
}
