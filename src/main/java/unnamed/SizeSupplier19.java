/*
 * Supplier that counts a smart tag run's moveTo children for kind 0, or its ins children for any
 * other kind. The count is recomputed on every get and returned boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SizeSupplier19 implements Supplier {
   public final int kind;
   public final CTSmartTagRunImpl target;

   public SizeSupplier19(CTSmartTagRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object get() {
      int size;
      switch (this.kind) {
         case 0:
            size = this.target.sizeOfMoveToArray();
            break;
         default:
            size = this.target.sizeOfInsArray();
      }

      return size;
   }
}
