/*
 * Supplies a count from one CTOvalImpl, read again on each get. Selector 0 returns the number of
 * borderleft elements, and any other selector returns the number of lock elements.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class SizeSupplier25 implements Supplier {
   public final int index;
   public final CTOvalImpl impl;

   public SizeSupplier25(CTOvalImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   public final Object get() {
      int index = this.index;
      CTOvalImpl impl = this.impl;
      switch (index) {
         case 0:
            return impl.sizeOfBorderleftArray();
         default:
            return impl.sizeOfLockArray();
      }
   }
}
