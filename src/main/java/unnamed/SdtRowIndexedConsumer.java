/*
 * Adapts two indexed removals on a CTSdtContentRowImpl to a Consumer that takes a boxed Integer
 * index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowIndexedConsumer implements Consumer {
   // Selects which indexed remover of the target is called
   public final int kind;
   public final CTSdtContentRowImpl target;

   public SdtRowIndexedConsumer(CTSdtContentRowImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      // kind 0 removes a moveToRangeEnd element and any other value a customXmlMoveFromRangeStart
      // element. A null index throws NullPointerException on unboxing.
      switch (this.kind) {
         case 0:
            this.target.removeMoveToRangeEnd((Integer)index);
            break;
         default:
            this.target.removeCustomXmlMoveFromRangeStart((Integer)index);
      }
   }
}
