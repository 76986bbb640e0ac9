/*
 * Writes one element, at a given position, into an array of a smart-tag run. Mode 0 sets a
 * simple-field entry and any other mode sets a custom-XML move-from range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagFieldSetter implements BiConsumer {
   public final int mode;
   public final CTSmartTagRunImpl target;

   public SmartTagFieldSetter(CTSmartTagRunImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      int mode = this.mode;
      CTSmartTagRunImpl target = this.target;
      // The index must be an Integer, and the value must match the type the mode casts it to, or
      // the call throws.
      int position = (Integer)index;
      switch(mode) {
         case 0:
            target.setFldSimpleArray(position, (CTSimpleField)value);
            return;
         default:
            target.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup)value);
            return;
      }
   }
}
