/*
 * Supplier that reports the length of one child array of a CTRunTrackChangeImpl, chosen by the
 * constructor's mode: 0 eqArr, 1 box, 2 func, and any other value groupChr. The int count is
 * returned boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeSizeSupplier implements Supplier {
  public final int mode;

  public final CTRunTrackChangeImpl impl;

  public TrackChangeSizeSupplier(final CTRunTrackChangeImpl impl, final int mode) {
    this.mode = mode;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    switch (this.mode) {
      case 0:
        return this.impl.sizeOfEqArrArray();
      case 1:
        return this.impl.sizeOfBoxArray();
      case 2:
        return this.impl.sizeOfFuncArray();
      default:
        return this.impl.sizeOfGroupChrArray();
    }
  }
}
