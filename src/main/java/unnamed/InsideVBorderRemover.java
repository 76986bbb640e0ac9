/*
 * Consumer that unsets the inside vertical border of a table borders element; its argument must be
 * a CTTblBorders.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class InsideVBorderRemover implements Consumer {
  @Override
  public final void accept(Object element) {
    final CTTblBorders tblBorders = (CTTblBorders) element;
    tblBorders.unsetInsideV();
  }
}
