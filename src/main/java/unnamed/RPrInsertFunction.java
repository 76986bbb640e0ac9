/*
 * Wraps a word-processing run-properties element as a Function that inserts a new child at the
 * given Integer index and returns it. Mode 0 inserts caps, mode 1 inserts eastAsianLayout, and any
 * other mode inserts spacing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrInsertFunction implements Function {
  public final CTRPrImpl target;

  public final int mode;

  public RPrInsertFunction(CTRPrImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0: return target.insertNewCaps((Integer)arg);
      case 1: return target.insertNewEastAsianLayout((Integer)arg);
      default: return target.insertNewSpacing((Integer)arg);
    }
  }
}
