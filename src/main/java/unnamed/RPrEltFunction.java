/*
 * Wraps a spreadsheet run-properties element as a Function of an Integer index. Mode 0 reads the
 * existing color child at that index, and any other mode inserts a new sz child there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RPrEltFunction implements Function {
  public final CTRPrEltImpl target;

  public final int mode;

  public RPrEltFunction(CTRPrEltImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0: return target.getColorArray((Integer)arg);
      default: return target.insertNewSz((Integer)arg);
    }
  }
}
