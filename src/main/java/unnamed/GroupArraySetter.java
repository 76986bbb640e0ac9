/*
 * BiConsumer that stores one element into a VML group's array at an Integer position: selector 0
 * writes a signature line, any other selector writes a shadow.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupArraySetter implements BiConsumer {
   public final int selector;
   public final CTGroupImpl group;

   public GroupArraySetter(CTGroupImpl group, int selector) {
      this.selector = selector;
      this.group = group;
   }

   @Override
   public final void accept(Object index, Object value) {
      // A null index throws NullPointerException on unboxing, and a value of the wrong type throws
      // ClassCastException in the chosen setter's cast.
      int position = (Integer)index;
      switch(this.selector) {
         case 0:
            this.group.setSignaturelineArray(position, (CTSignatureLine)value);
            return;
         default:
            this.group.setShadowArray(position, (CTShadow)value);
      }
   }
}
