/*
 * Supplies a child-element count from a DrawingML preset colour each time get() is called. Kind 0
 * counts hue offsets; any other kind counts luminance modulations.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorArraySize implements Supplier {
    public final int kind;

    public final CTPresetColorImpl target;

    public PresetColorArraySize(CTPresetColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTPresetColorImpl target = this.target;
        switch (kind) {
            case 0: {
                // The int count is autoboxed to Integer.
                @SuppressWarnings("unchecked") Object result = target.sizeOfHueOffArray();
                return result;
            }

            default: {
                @SuppressWarnings("unchecked") Object result = target.sizeOfLumModArray();
                return result;
            }
        }
    }
}
