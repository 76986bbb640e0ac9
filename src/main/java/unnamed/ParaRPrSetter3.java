/*
 * Adapts a CTParaRPrImpl to BiConsumer. accept takes an Integer index and a CTOnOff value and
 * writes the value at that index into one of three on/off arrays of the run properties.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSetter3 implements BiConsumer {
   public final int selector;
   public final CTParaRPrImpl target;
   public ParaRPrSetter3(CTParaRPrImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override public final void accept(Object first, Object second) {
      // Selector 0 writes the dstrike array, 1 writes the cs array, and any other value writes the
      // strike array. A null index fails on unboxing.
      int selector = this.selector;        CTParaRPrImpl target = this.target;        int index = (Integer) first;        CTOnOff value = (CTOnOff) second;        switch (selector) {
         case 0:
            target.setDstrikeArray(index, value);
            break;
         case 1:
            target.setCsArray(index, value);
            break;
         default:
            target.setStrikeArray(index, value);
      }

   }
}
