/*
 * Adapts one indexed operation of a CTParaRPrOriginalImpl to a Function of an Integer index,
 * chosen by mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalIntFunction implements Function {
   public final int mode;
   public final CTParaRPrOriginalImpl paraRPrOriginal;

   public ParaRPrOriginalIntFunction(CTParaRPrOriginalImpl paraRPrOriginal, int mode) {
      this.mode = mode;
      this.paraRPrOriginal = paraRPrOriginal;
   }

   @Override
   public final Object apply(Object index) {
      // Mode 0 inserts a new kern element at the index, 1 a strike, 2 small caps and any other
      // mode caps, while mode 3 only reads the shading element already there.
      switch(this.mode) {
      case 0:
         return this.paraRPrOriginal.insertNewKern((int)index);
      case 1:
         return this.paraRPrOriginal.insertNewStrike((int)index);
      case 2:
         return this.paraRPrOriginal.insertNewSmallCaps((int)index);
      case 3:
         return this.paraRPrOriginal.getShdArray((int)index);
      default:
         return this.paraRPrOriginal.insertNewCaps((int)index);
      }
   }
}
