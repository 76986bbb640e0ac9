/*
 * Exposes a PropertyNode's end position through a ToIntFunction; any other object fails the cast.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hwpf.model.PropertyNode;

public final class PropertyNodeEndFunction implements ToIntFunction {
   @Override
   public final int applyAsInt(Object node) {
      return ((PropertyNode)node).getEnd();
   }
}
