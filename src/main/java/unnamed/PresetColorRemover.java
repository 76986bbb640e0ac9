package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Removes the element at the given index: kind 0 removes an inv element,
 * any other kind a hue element.
 */
public final class PresetColorRemover implements Consumer {
    public final int kind;
    public final CTPresetColorImpl target;

    /**
     * Takes target before kind, the reverse of the field order.
     */
    public PresetColorRemover(CTPresetColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        CTPresetColorImpl target = this.target;
        // Unboxing a null input throws NullPointerException.
        int index = (Integer) o;
        // Any kind other than 0, not only 1, removes a hue element.
        switch (kind) {
            case 0:
                target.removeInv(index);
                return;
            default:
                target.removeHue(index);
                return;
        }
    }
}
