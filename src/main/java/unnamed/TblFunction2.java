/*
 * Function over one table element that takes an Integer index. Mode 0 returns the existing
 * moveFromRangeStart child at that index, and any other mode returns the table row there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblFunction2 implements Function {
  public final CTTblImpl target;

  public final int mode;

  public TblFunction2(CTTblImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0: return target.getMoveFromRangeStartArray((Integer)arg);
      default: return target.getTrArray((Integer)arg);
    }
  }
}
