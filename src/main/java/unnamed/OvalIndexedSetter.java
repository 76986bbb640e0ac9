/*
 * Adapts two indexed setters of a CTOvalImpl to a BiConsumer, writing the value at a boxed Integer
 * index.
 */
package unnamed;

import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

public final class OvalIndexedSetter implements BiConsumer {
   // Selects which indexed setter of the target is called
   public final int kind;
   public final CTOvalImpl target;

   public OvalIndexedSetter(CTOvalImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // kind 0 sets a shadow element and any other value a handles element. A value of the wrong
      // type throws ClassCastException.
      switch (this.kind) {
         case 0:
            this.target.setShadowArray((Integer)index, (CTShadow)value);
            break;
         default:
            this.target.setHandlesArray((Integer)index, (CTHandles)value);
      }
   }
}
