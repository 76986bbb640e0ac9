/*
 * Maps an index to an element of a CTEffectContainerImpl, by the kind fixed at construction: kind
 * 0 reads the existing grayscl entry at that index, and any other kind inserts a new biLevel
 * element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction5 implements Function {
    public final int kind;
    public final CTEffectContainerImpl impl;

    public EffectContainerFunction5(CTEffectContainerImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    public final Object apply(Object obj) {
        int kind = this.kind;
        CTEffectContainerImpl impl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return impl.getGraysclArray(intValue);
            default:
                return impl.insertNewBiLevel(intValue);
        }
    }
}
