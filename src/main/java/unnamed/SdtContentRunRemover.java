/*
 * Adapts a CTSdtContentRunImpl to Consumer. accept unboxes an Integer index and removes the child
 * at that position from one of two element lists.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunRemover implements Consumer {
   public final int selector;
   public final CTSdtContentRunImpl target;
   public SdtContentRunRemover(CTSdtContentRunImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override public final void accept(Object value) {
      // Selector 0 removes from the oMath list, and every other value removes from the bdo list. A
      // null argument fails on unboxing.
      int selector = this.selector;        CTSdtContentRunImpl target = this.target;        int index = (Integer) value;        switch (selector) {
         case 0:
            target.removeOMath(index);
            break;
         default:
            target.removeBdo(index);
      }

   }
}
