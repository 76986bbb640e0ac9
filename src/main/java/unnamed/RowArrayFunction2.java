/*
 * Exposes one index-taking call on a table row as a Function of an Integer index. Kind 0 gets the
 * cell at that index, kind 1 gets the move-to range start, and any other kind inserts a new
 * deletion element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowArrayFunction2 implements Function {
  public final int kind;
  public final CTRowImpl row;

  public RowArrayFunction2(CTRowImpl cTRowImpl, int i) {
    this.kind = i;
    this.row = cTRowImpl;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return this.row.getTcArray(((Integer) obj).intValue());
      case 1:
        return this.row.getMoveToRangeStartArray(((Integer) obj).intValue());
      default:
        return this.row.insertNewDel(((Integer) obj).intValue());
    }
  }
}
