/*
 * Removes the child at a given index from a math element, with kind choosing which child list: 0
 * for ins, 1 for f and any other value for customXmlMoveToRangeStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemoveIndexConsumer implements Consumer {
   public final int kind;
   public final CTOMathImpl target;

   public OMathRemoveIndexConsumer(CTOMathImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object obj) {
      // The argument must be an Integer, and a null one throws NullPointerException on unboxing
      // before anything is removed.
      int index = (Integer)obj ;
      int i = this.kind;
      CTOMathImpl math = this.target;
      switch(i) {
         case 0: 
            math.removeIns(index);
            return;
         case 1: 
            math.removeF(index);
            return;
      }

      math.removeCustomXmlMoveToRangeStart(index);
   }
}
