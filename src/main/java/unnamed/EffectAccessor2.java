/*
 * Function over a CTEffectContainerImpl that takes a boxed Integer index. Kind 0 returns the
 * duotone element at that index; any other kind inserts a new outer shadow there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectAccessor2 implements Function {
   public final int kind;
   public final CTEffectContainerImpl target;

   public EffectAccessor2(CTEffectContainerImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      int kind = this.kind;
      CTEffectContainerImpl target = this.target;
      // A non-Integer argument throws ClassCastException, and null throws NullPointerException
      // when unboxed.
      int intValue = (Integer)index;
      return kind != 0 ? target.insertNewOuterShdw(intValue) : target.getDuotoneArray(intValue);
   }
}
