/*
 * Adapts IOStream.W to a raw BiFunction by casting the first argument to Integer and the second to
 * IOException; arguments of other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOStream;

public final class IOStreamBiFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return IOStream.W((Integer) obj, (IOException) obj2);
    }
}
