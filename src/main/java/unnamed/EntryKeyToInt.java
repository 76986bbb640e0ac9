/*
 * Extracts a map entry's key as a primitive int. A null or non-Integer key throws.
 */
package unnamed;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class EntryKeyToInt implements ToIntFunction {
   @Override
   public final int applyAsInt(Object entry) {
      return ((Integer)((Map.Entry)entry).getKey()).intValue();
   }
}
