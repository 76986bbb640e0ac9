/*
 * Exposes either the alpha bi-level count or the glow count of a CTEffectContainerImpl as a
 * Supplier, with the mode set at construction choosing which. Each get() asks the container again,
 * so it reflects insertions or removals made since the last call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier2 implements Supplier {
    public final int mode;
    public final CTEffectContainerImpl target;

    public EffectContainerSizeSupplier2(CTEffectContainerImpl cTEffectContainerImpl, int i) {
        this.mode = i;
        this.target = cTEffectContainerImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfAlphaBiLevelArray;
        switch (this.mode) {
            case 0:
                sizeOfAlphaBiLevelArray = this.target.sizeOfAlphaBiLevelArray();
                return Integer.valueOf(sizeOfAlphaBiLevelArray);
            // Every nonzero mode, including negative ones, returns the glow array size.
            default:
                sizeOfAlphaBiLevelArray = this.target.sizeOfGlowArray();
                return Integer.valueOf(sizeOfAlphaBiLevelArray);
        }
    }
}
