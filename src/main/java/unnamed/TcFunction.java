/*
 * Function over one table cell that takes an Integer index. Mode 0 returns the nested table
 * already at that index, and any other mode inserts and returns a new bookmarkStart there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcFunction implements Function {
  public final CTTcImpl target;

  public final int mode;

  public TcFunction(CTTcImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0:
        return target.getTblArray((Integer)arg);
      default:
        return target.insertNewBookmarkStart((Integer)arg);
    }
  }
}
