package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

// Consumer that clears the bottom border of table borders (unsetBottom)
public final class BorderClearer implements Consumer {
    /**
     * The argument must be a CTTblBorders; anything else throws ClassCastException.
     */
    @Override
    public final void accept(Object arg) {
        ((CTTblBorders) arg).unsetBottom();
    }
}
