/*
 * Supplies the size of one child array of a VML group as a boxed Integer. Kind 0 counts wrap
 * elements, and any other kind counts imagedata elements.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class WrapArraySizeSupplier implements Supplier {
  public final int kind;
  public final CTGroupImpl group;

  public WrapArraySizeSupplier(CTGroupImpl cTGroupImpl, int i) {
    this.kind = i;
    this.group = cTGroupImpl;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return Integer.valueOf(this.group.sizeOfWrapArray());
      default:
        return Integer.valueOf(this.group.sizeOfImagedataArray());
    }
  }
}
