/*
 * Maps an Integer index to an element of a CTEffectContainerImpl; the kind fixed at construction
 * picks whether the alpha bi-level or the glow array is read.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class AlphaBiLevelGlowFunction implements Function {
   public final int kind;
   public final CTEffectContainerImpl impl;

   public AlphaBiLevelGlowFunction(CTEffectContainerImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.impl.getAlphaBiLevelArray(index);
         // Every kind other than 0 lands here, so kinds 1 and -5 both return getGlowArray(index).
         default:
            return this.impl.getGlowArray(index);
      }
   }
}
