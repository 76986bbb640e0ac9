/*
 * Supplies the size of one child array of an OMath element, boxed as an Integer. Kind 0 gives the
 * comment-range-start count, and any other kind gives the function count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathSizeSupplier implements Supplier {
  public final int kind;
  public final CTOMathImpl math;

  public OMathSizeSupplier(CTOMathImpl math, int kind) {
    this.kind = kind;
    this.math = math;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    CTOMathImpl math = this.math;
    return switch (kind) {
      case 0 -> math.sizeOfCommentRangeStartArray();
      default -> math.sizeOfFuncArray();
    };
  }
}
