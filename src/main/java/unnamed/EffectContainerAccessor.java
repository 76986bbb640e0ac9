/*
 * Adapts an effect container to a Function of an Integer index. Kind 0 reads the cont element at
 * that index, and any other kind inserts a new alphaMod element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerAccessor implements Function {
   public final int kind;
   public final CTEffectContainerImpl target;

   public EffectContainerAccessor(CTEffectContainerImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      // The index is unboxed, so a null index throws NullPointerException.
      switch (this.kind) {
         case 0:
            return this.target.getContArray((Integer)index);
         default:
            return this.target.insertNewAlphaMod((Integer)index);
      }
   }
}
