/*
 * Consumer that removes the left border from a table's border settings. Any other argument type
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class UnsetLeftBorderConsumer implements Consumer {
    @Override
    public final void accept(Object p) {
        ((CTTblBorders) p).unsetLeft();
    }
}
