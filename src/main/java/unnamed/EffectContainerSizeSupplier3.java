/*
 * Reports, as a boxed Integer, one of two element counts of an effect container, chosen by the
 * selector given at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier3 implements Supplier {
    public final int selector;
    public final CTEffectContainerImpl target;

    public EffectContainerSizeSupplier3(CTEffectContainerImpl cTEffectContainerImpl, int i) {
        this.selector = i;
        this.target = cTEffectContainerImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Only selector 0 gives the blur count; every other value falls through to the fill count.
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.target.sizeOfBlurArray());
            default:
                return Integer.valueOf(this.target.sizeOfFillArray());
        }
    }
}
