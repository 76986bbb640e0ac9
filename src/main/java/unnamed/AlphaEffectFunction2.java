/*
 * Adapts an effect container to a Function that takes an Integer index and, depending on the fixed
 * mode, returns either the alpha replacement element at that index or a soft edge element newly
 * inserted there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class AlphaEffectFunction2 implements Function<Object, Object> {
    public final int mode;
    public final CTEffectContainerImpl target;

    public AlphaEffectFunction2(CTEffectContainerImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTEffectContainerImpl target = this.target;
        int intValue = (Integer) o;
        int mode2 = mode;
        // Mode 0 reads an existing element, and any other mode value inserts one.
        return mode2 == 0 ? target.getAlphaReplArray(intValue) : target.insertNewSoftEdge(intValue);
    }
}
