/*
 * Reports the size of one array in a CTSdtContentRunImpl as a boxed Integer. Kind 0 counts
 * smartTag entries, and any other kind counts customXmlInsRangeStart entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentSizeSupplier implements Supplier {
   public final int        kind;
   public final CTSdtContentRunImpl content;

   public SdtContentSizeSupplier(CTSdtContentRunImpl content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   public final Object get() {
      switch(this.kind) {
         case 0:
            return this.content.sizeOfSmartTagArray();
         default:
            return this.content.sizeOfCustomXmlInsRangeStartArray();
      }
   }
}
