/*
 * Maps an Integer index to an element of the wrapped color element. Kind 0 reads the gray array,
 * and any other kind reads the alpha array. A null input fails on unboxing, and a non-Integer
 * input fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArrayGetter implements Function {
    public final CTHslColorImpl impl;
    public final int kind;

    public HslColorArrayGetter(CTHslColorImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        Integer index = (Integer) value;
        int idx = index.intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getGrayArray(idx);
            case 1:
            default:
                return this.impl.getAlphaArray(idx);
        }
    }
}
