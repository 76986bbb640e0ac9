package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

// Supplies an array size of a custom XML run: mode 0 counts simple fields, other modes count move-from range ends.
public final class CustomXmlRunSizeSupplier implements Supplier {
 public final int mode;
 public final CTCustomXmlRunImpl impl;
 public CustomXmlRunSizeSupplier(CTCustomXmlRunImpl impl, int mode) {
this.mode = mode;
this.impl = impl;
  }
  /**
   * Returns the count boxed as an Integer; every mode other than 0 gives the move-from range end
   * count.
   */
  public final Object get() {
   switch (this.mode) {    
    case 0:
     return impl.sizeOfFldSimpleArray();
    default:
     return impl.sizeOfMoveFromRangeEndArray();
  }
 }
}
