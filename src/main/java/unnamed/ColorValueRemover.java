/*
 * Removes a child at a given index from a CTSystemColorImpl through one of two remove methods
 * fixed by opIndex at construction: 0 picks removeInvGamma and any other value picks
 * removeGreenOff.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorValueRemover implements Consumer {
    public final int opIndex;
    public final CTSystemColorImpl color;

    public ColorValueRemover(CTSystemColorImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.color = target;
    }

    @Override
    public final void accept(Object value) {
        int opIndex = this.opIndex;
        CTSystemColorImpl target = this.color;
        // A null value throws NullPointerException during unboxing here, before either removal
        // runs.
        int i = (Integer) value;
        switch (opIndex) {
            case 0:
                target.removeInvGamma(i);
                break;
            default:
                target.removeGreenOff(i);
                break;
        }
    }
}
