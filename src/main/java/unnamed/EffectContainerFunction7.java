/*
 * Maps an Integer index to a CTEffectContainerImpl call chosen by the kind fixed at construction:
 * kind 0 calls insertNewAlphaInv, and any other kind calls getOuterShdwArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction7 implements Function {
   public final int kind;
   public final CTEffectContainerImpl impl;

   public EffectContainerFunction7(CTEffectContainerImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int index = (Integer) value;
      switch (this.kind) {
         // Unlike the other branch, this one inserts into the container and so changes it on each
         // apply.
         case 0:
            return this.impl.insertNewAlphaInv(index);
         default:
            return this.impl.getOuterShdwArray(index);
      }
   }
}
