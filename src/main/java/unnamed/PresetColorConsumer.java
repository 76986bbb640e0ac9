/*
 * Exposes, as a Consumer of Integer, the removal of a child at a given index from one
 * CTPresetColorImpl. Selector 0 removes an alphaOff child and any other selector removes an
 * alphaMod child.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorConsumer implements Consumer {
    public final int selector;
    public final CTPresetColorImpl owner;

    public PresetColorConsumer(CTPresetColorImpl owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void accept(Object index) {
        // A null index throws NullPointerException on unboxing before anything is removed.
        int intValue = (Integer)index;
        switch(this.selector) {
            case 0:
                this.owner.removeAlphaOff(intValue);
                return;
            default:
                this.owner.removeAlphaMod(intValue);
        }
    }
}
