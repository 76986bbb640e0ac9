/*
 * Consumer that removes the left margin element from a Word table cell-margin set and leaves the
 * other sides unchanged.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class CellMarginUnsetter implements Consumer<CTTblCellMar> {

    @Override
    public final void accept(CTTblCellMar margins) {
        margins.unsetLeft();
    }

}
