/*
 * Removes one range-start element from a table row for each integer index it receives: custom XML
 * deletion starts when delType is 0, comment range starts otherwise.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowRangeRemover implements Consumer {
  public final int delType; // 0=customXmlDelRange, otherwise commentRange
  public final CTRowImpl row;
  public RowRangeRemover(CTRowImpl row, int delType) { this.delType = delType; this.row = row; }
  @Override
  public final void accept(Object o) {
    int n = (Integer) o;
    if (delType == 0) row.removeCustomXmlDelRangeStart(n);
    else row.removeCommentRangeStart(n);
  }
}
