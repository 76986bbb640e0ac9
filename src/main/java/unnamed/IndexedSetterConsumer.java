/*
 * Wraps one CTDirContentRunImpl as a BiConsumer that replaces an indexed child. The first argument
 * is unboxed as the Integer index and the second is cast to the element type. Mode 0 sets a
 * permEnd entry, and any other mode sets a bookmarkEnd entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class IndexedSetterConsumer implements BiConsumer {
  public final CTDirContentRunImpl target;

  public final int mode;

  public IndexedSetterConsumer(CTDirContentRunImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void accept(Object arg1, Object arg2) {
    int ix;
    switch (mode) {
      case 0:
        ix = (Integer)arg1;
        target.setPermEndArray(ix, (CTPerm) arg2);
        break;
      default:
        ix = (Integer)arg1;
        target.setBookmarkEndArray(ix, (CTMarkupRange) arg2);
        break;
    }
  }
}
