package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class CustomXmlRangeCounter implements Supplier {
   public final CTHyperlinkImpl impl;
   public final int kind;

   public CustomXmlRangeCounter(CTHyperlinkImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   /**
    * Kind 0 counts move-to range starts, and any other kind counts ins range ends. The count is
    * returned boxed as an Integer.
    */
   public final Object get() {
      switch(this.kind) {
      case 0:
         return Integer.valueOf(this.impl.sizeOfCustomXmlMoveToRangeStartArray());
      default:
         return Integer.valueOf(this.impl.sizeOfCustomXmlInsRangeEndArray());
      }
   }
}
