/*
 * Reports the current size of one repeated child list of a math argument element, picked by a
 * fixed kind code. Each call to get() reads the count again, so the result follows later inserts
 * and removals. Kind 0 counts func, 1 hyperlink and 2 box elements. Any other kind, including
 * negatives, counts customXml elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class ArraySizeSupplier13 implements Supplier {
   public final int kind;
   public final CTOMathArgImpl target;

   public ArraySizeSupplier13(CTOMathArgImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      // The int is boxed to an Integer on return, because Supplier is raw and get() returns
      // Object.
      int size;
      CTOMathArgImpl mathArg;
      switch (this.kind) {
         case 0:
            mathArg = this.target;
            size = mathArg.sizeOfFuncArray();
            break;
         case 1:
            mathArg = this.target;
            size = mathArg.sizeOfHyperlinkArray();
            break;
         case 2:
            mathArg = this.target;
            size = mathArg.sizeOfBoxArray();
            break;
         default:
            mathArg = this.target;
            size = mathArg.sizeOfCustomXmlArray();
      }

      return size;
   }
}
