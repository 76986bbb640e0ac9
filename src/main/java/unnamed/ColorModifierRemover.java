/*
 * Passes each consumed Integer to one of two removal methods on a fixed CTSRgbColorImpl target.
 * The kind value set at construction picks which method.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorModifierRemover implements Consumer {
    public final int kind;
    public final CTSRgbColorImpl target;

    public ColorModifierRemover(CTSRgbColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        // Kind 0 calls removeLumMod, and any other kind calls removeAlphaOff, not only kind 1; a
        // non-Integer input throws ClassCastException.
        switch (kind) {
            case 0:
                target.removeLumMod((Integer) input);
                break;
            default:
                target.removeAlphaOff((Integer) input);
                break;
        }
    }
}
