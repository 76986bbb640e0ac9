/*
 * Function that takes an Integer index and, by kind, either reads an element of a
 * CTEffectContainerImpl array or inserts a new element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction9 implements Function {
    public final int kind;
    public final CTEffectContainerImpl target;

    @Override
    public final Object apply(Object index) {
        // Kind 0 reads the alpha-ceiling array, kind 1 inserts a new prstShdw, and any other kind
        // inserts a new lum; the insert cases change the container.
        switch (this.kind) {
            default: {
                return this.target.insertNewLum(((Integer)index).intValue());
            }
            case 0: {
                return this.target.getAlphaCeilingArray(((Integer)index).intValue());
            }
            case 1: 
        }
        return this.target.insertNewPrstShdw(((Integer)index).intValue());
    }

    public EffectContainerFunction9(CTEffectContainerImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
