/*
 * Reads the double value of an XMLBeans SimpleValue, for use in double streams or comparators.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

import org.apache.xmlbeans.SimpleValue;

/**
 * 取出 SimpleValue 对象的 double 值。
 */
public final class SimpleValueDoubleMapper implements ToDoubleFunction
{
    @Override
    public final double applyAsDouble(Object value) {
        return ((SimpleValue) value).getDoubleValue();
    }
}
