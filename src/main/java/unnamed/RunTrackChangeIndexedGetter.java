/*
 * Function that takes an Integer index and calls one method on a CTRunTrackChangeImpl chosen by
 * switching_field. 0 calls getMoveToRangeStartArray, 1 calls insertNewCustomXml, 2 calls
 * insertNewD, 3 calls getMoveFromArray, and any other value calls getBorderBoxArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeIndexedGetter implements Function {
  public final CTRunTrackChangeImpl field$impl;

  public RunTrackChangeIndexedGetter(final CTRunTrackChangeImpl field$impl,
      final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public Object apply(final Object index) {
    // The index must be an Integer; it is unboxed by the cast in each case.
    switch (switching_field) {
      case 1: {
        return field$impl.insertNewCustomXml((int)index);
      }
      case 2: {
        return field$impl.insertNewD((int)index);
      }
      case 0: {
        return field$impl.getMoveToRangeStartArray((int)index);
      }
      case 3: {
        return field$impl.getMoveFromArray((int)index);
      }
      default: {
        return field$impl.getBorderBoxArray((int)index);
      }
    }
  }

  public final int switching_field;
}
