/*
 * Function that reads one element of a CTEffectContainerImpl array at the Integer index it is
 * given, with kind choosing the array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectArrayGetter implements Function {
    public final int kind;
    public final CTEffectContainerImpl target;

    @Override
    public final Object apply(Object index) {
        // Kind 0 reads the blur array and every other kind reads the fill array; a non-Integer
        // index fails the cast.
        switch (this.kind) {
            default: {
                return this.target.getFillArray(((Integer)index).intValue());
            }
            case 0: 
        }
        return this.target.getBlurArray(((Integer)index).intValue());
    }

    public EffectArrayGetter(CTEffectContainerImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
