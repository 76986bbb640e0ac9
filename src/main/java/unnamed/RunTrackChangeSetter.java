/*
 * BiConsumer that writes a value at an index in a CTRunTrackChangeImpl. switching_field 0 calls
 * setMoveFromRangeEndArray with a CTMarkupRange, and any other value calls setSSubArray with a
 * CTSSub.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSetter implements BiConsumer {
  public final CTRunTrackChangeImpl field$impl;

  public RunTrackChangeSetter(final CTRunTrackChangeImpl field$impl, final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public void accept(final Object index, final Object value) {
    // index must be an Integer and value must have the type the chosen case casts to; otherwise a
    // ClassCastException is thrown before the setter runs.
    switch (switching_field) {
      case 0: {
        field$impl.setMoveFromRangeEndArray((int)index, (CTMarkupRange)value);
        break;
      }
      default: {
        field$impl.setSSubArray((int)index, (CTSSub)value);
        break;
      }
    }
  }

  public final int switching_field;
}
