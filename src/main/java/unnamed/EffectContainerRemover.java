/*
 * Removes the blur (kind 0) or fill (any other kind) child at the index given to `accept` from a
 * fixed `CTEffectContainerImpl`.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerRemover implements Consumer {
    public final int kind;
    public final CTEffectContainerImpl target;
    public EffectContainerRemover(CTEffectContainerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        CTEffectContainerImpl value2 = this.target;
        switch (kind) {
            case 0:
                // The argument is cast to `Integer` inside each branch; a null or other type makes
                // the call fail.
                value2.removeBlur((Integer) o);
                return;
            default:
                value2.removeFill((Integer) o);
                return;
        }
    }
}
