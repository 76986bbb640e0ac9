/*
 * Removes one child element by index from an Office Math run. Mode 0 removes a drawing; any other
 * mode removes a separator.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunChildRemover implements Consumer {
    public final int mode;
    public final CTRImpl target;

    public RunChildRemover(CTRImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The value must be an Integer; a null value throws NullPointerException when it is
        // unboxed.
        switch (mode) {
            case 0 -> target.removeDrawing((Integer) value);
            default -> target.removeSeparator((Integer) value);
        }
    }
}
