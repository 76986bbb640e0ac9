/*
 * Reports the size of one repeated child list of a CTSdtContentRowImpl as a Supplier: kind 0
 * counts the sdt list and any other kind counts the permStart list, with the int result boxed to
 * Integer by get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class ArraySizeSupplier6 implements Supplier {
   public final int kind;
   public final CTSdtContentRowImpl target;

   public ArraySizeSupplier6(CTSdtContentRowImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      CTSdtContentRowImpl target = this.target;
      switch (kind) {
         case 0:
            return target.sizeOfSdtArray();
         default:
            return target.sizeOfPermStartArray();
      }
   }
}
