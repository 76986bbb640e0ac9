/*
 * Wraps one CTBlipImpl as a Function from a boxed Integer index to an element there, with kind
 * chosen at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class AlphaOrTintFunction implements Function {
   public final int      kind;
   public final CTBlipImpl target;

   public AlphaOrTintFunction(CTBlipImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(final Object index) {
      int position = ((Integer)index).intValue();
      // Kind 0 reads the alpha-replace entry at that position; any other value inserts a new tint
      // there instead, which changes the blip.
      switch(this.kind) {
         case 0:
            return this.target.getAlphaReplArray(position);
         default:
            return this.target.insertNewTint(position);
      }
   }
}
