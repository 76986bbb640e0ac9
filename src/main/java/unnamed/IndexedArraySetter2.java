/*
 * Adapts two indexed setters of a CTSdtContentRowImpl to a BiConsumer: accept unboxes an Integer
 * index and writes the value at that position, with kind choosing the setter.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class IndexedArraySetter2 implements BiConsumer {
   // Selects which indexed setter of the target is called
   public final int kind;
   public final CTSdtContentRowImpl target;

   public IndexedArraySetter2(CTSdtContentRowImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // kind 0 sets a moveToRangeStart bookmark and any other value a customXmlMoveToRangeEnd
      // element. A value of the wrong type throws ClassCastException before anything is written.
      switch (this.kind) {
         case 0:
            this.target.setMoveToRangeStartArray((Integer)index, (CTMoveBookmark)value);
            break;
         default:
            this.target.setCustomXmlMoveToRangeEndArray((Integer)index, (CTMarkup)value);
      }
   }
}
