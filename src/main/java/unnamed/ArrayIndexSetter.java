/*
 * Adapts three indexed setters of a run-properties element to a BiConsumer that takes an index and
 * a value. The kind given at construction picks which setter each call uses.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class ArrayIndexSetter implements BiConsumer {
   public final int kind;
   public final CTRPrOriginalImpl target;

   public ArrayIndexSetter(CTRPrOriginalImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Kind 0 sets the rStyle entry, kind 1 the u entry, and any other kind the rFonts entry. A
      // value of the wrong type throws ClassCastException, and a null index throws
      // NullPointerException when it is unboxed.
      switch (this.kind) {
         case 0:
            this.target.setRStyleArray((Integer)index, (CTString)value);
            return;

         case 1:
            this.target.setUArray((Integer)index, (CTUnderline)value);
            return;

         default:
            this.target.setRFontsArray((Integer)index, (CTFonts)value);
            return;
      }
   }
}
