/*
 * Maps an Integer index to a child element, chosen by kind. Kind 0 reads an existing PermStart
 * array entry. Any other kind inserts a new M element at that index, changing the document.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeAccessor implements Function {
   public final int kind;
   public final CTRunTrackChangeImpl impl;

   public RunTrackChangeAccessor(CTRunTrackChangeImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      Integer index = (Integer)value;
      int intVal = index.intValue();
      switch(this.kind) {
      case 0:
         return this.impl.getPermStartArray(intVal);
      case 1:
      default:
         return this.impl.insertNewM(intVal);
      }
   }
}
