/*
 * Consumer over a CTEffectContainerImpl that takes a boxed Integer index and removes one element
 * there. Kind 0 removes a blend element; any other kind removes an inner shadow element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectRemover2 implements Consumer {
   public final int kind;
   public final CTEffectContainerImpl target;

   public EffectRemover2(CTEffectContainerImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      int kind = this.kind;
      CTEffectContainerImpl target = this.target;
      // The argument must be a non-null Integer, or the cast or unboxing throws.
      int intValue = (Integer)index;
      switch (kind) {
         case 0:
            target.removeBlend(intValue);
            break;
         default:
            target.removeInnerShdw(intValue);
      }
   }
}
