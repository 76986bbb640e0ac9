/*
 * Two-way setter on one CTPresetColorImpl: kind 0 replaces the sat element at the given Integer
 * index, and any other kind replaces the satMod element, each with a CTPercentage value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSetter implements BiConsumer {
    public final int kind;
    public final CTPresetColorImpl target;

    public PresetColorSetter(CTPresetColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                this.target.setSatArray((int) (Integer) object, (CTPercentage) object2);
                return;
            }
        }
        // Reached for every kind other than 0, including negative values.
        this.target.setSatModArray((int) (Integer) object, (CTPercentage) object2);
    }
}
