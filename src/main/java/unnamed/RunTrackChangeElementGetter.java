/*
 * Function that takes an Integer index and calls one indexed method on a CTRunTrackChangeImpl
 * chosen by switching_field. 1 calls getBarArray, 2 calls getRadArray, 3 calls
 * insertNewCustomXmlInsRangeEnd, 0 calls insertNewCustomXmlMoveFromRangeStart, and any other value
 * calls insertNewBookmarkEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeElementGetter implements Function {
  public final CTRunTrackChangeImpl field$impl;

  public RunTrackChangeElementGetter(final CTRunTrackChangeImpl field$impl,
      final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public Object apply(final Object index) {
    // Only the value of switching_field selects the call; the order of the cases does not matter.
    switch (switching_field) {
      case 1: {
        return field$impl.getBarArray((int)index);
      }
      case 2: {
        return field$impl.getRadArray((int)index);
      }
      case 3: {
        return field$impl.insertNewCustomXmlInsRangeEnd((int)index);
      }
      case 0: {
        return field$impl.insertNewCustomXmlMoveFromRangeStart((int)index);
      }
      default: {
        return field$impl.insertNewBookmarkEnd((int)index);
      }
    }
  }

  public final int switching_field;
}
