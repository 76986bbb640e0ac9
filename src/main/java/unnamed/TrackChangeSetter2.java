/*
 * Wraps one CTDirContentRunImpl as a BiConsumer that replaces an indexed child. The first argument
 * is unboxed as the Integer index and the second is cast to the element type. Mode 0 sets a del
 * track-change entry, and any other mode sets a customXmlMoveFromRangeEnd entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class TrackChangeSetter2 implements BiConsumer {
  public final CTDirContentRunImpl target;

  public final int mode;

  public TrackChangeSetter2(CTDirContentRunImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void accept(Object arg1, Object arg2) {
    int ix;
    switch (mode) {
      case 0:
        ix = (Integer)arg1;
        target.setDelArray(ix, (CTRunTrackChange) arg2);
        break;
      default:
        ix = (Integer)arg1;
        target.setCustomXmlMoveFromRangeEndArray(ix, (CTMarkup) arg2);
        break;
    }
  }
}
