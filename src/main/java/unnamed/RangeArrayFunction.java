/*
 * Maps an Integer position to one indexed element of a CTSdtContentRowImpl, with the element kind
 * chosen by a selector fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class RangeArrayFunction implements Function {
   public final int index;
   public final CTSdtContentRowImpl impl;

   public RangeArrayFunction(CTSdtContentRowImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   public final Object apply(Object arg) {
      int index = this.index;
      CTSdtContentRowImpl impl = this.impl;
      Object position = (Integer) arg;
      // Selector 0 reads the move-to range end array. Every other value, negatives included, reads
      // the custom XML move-from range start array.
      switch(index) {
         case 0:
            return impl.getMoveToRangeEndArray((Integer)position);
         default:
            return impl.getCustomXmlMoveFromRangeStartArray((Integer)position);
      }
   }
}
