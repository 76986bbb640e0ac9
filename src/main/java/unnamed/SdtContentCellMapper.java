/*
 * Maps an index to a new child inserted into a content-control cell element at that position. Kind
 * 0 inserts a deletion, and any other kind inserts a move-from range end. The argument must be a
 * non-null Integer, or the cast or unboxing throws.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellMapper implements Function {
  public final int kind;
  public final CTSdtContentCellImpl cell;

  public SdtContentCellMapper(CTSdtContentCellImpl cell, int kind) {
    this.kind = kind;
    this.cell = cell;
  }

  @Override
  public final Object apply(Object index) {
    int kind = this.kind;
    CTSdtContentCellImpl cell = this.cell;
    int intIndex = (Integer) index;
    return switch (kind) {
      case 0 -> cell.insertNewDel(intIndex);
      default -> cell.insertNewMoveFromRangeEnd(intIndex);
    };
  }
}
