/*
 * Consumer that removes one indexed child from a fixed CTBodyImpl: code 0 calls
 * removeMoveFromRangeStart, and any other code calls removeCustomXmlMoveFromRangeStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRemover2 implements Consumer<Object> {
   public final int type;
   public final CTBodyImpl body;

   public BodyRemover2(CTBodyImpl body, int type) {
      this.type = type;
      this.body = body;
   }

   @Override
   public final void accept(Object value) {
      CTBodyImpl target = this.body;
      // The value must be an Integer. Each removal shifts later entries down, so several removals
      // must go from the highest index.
      int index = ((Integer)value).intValue();
      switch(this.type) {
      case 0:
         target.removeMoveFromRangeStart(index);
         break;
      default:
         target.removeCustomXmlMoveFromRangeStart(index);
      }

   }
}
