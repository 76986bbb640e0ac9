/*
 * Adapts a CTPresetColorImpl to Function, unboxing an Integer index and returning one element of
 * an indexed array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ArrayElementFunction implements Function {
    public final int kind;
    public final CTPresetColorImpl impl;

    public ArrayElementFunction(CTPresetColorImpl impl, int i) {
        this.kind = i;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.kind) {
            case 0:
                return this.impl.getInvArray(((Integer) t).intValue());
            // Any kind other than 0 reads the hue array; t must be a non-null Integer.
            default:
                return this.impl.getHueArray(((Integer) t).intValue());
        }
    }
}
