/*
 * Applies an `Integer` index to a fixed `CTEffectContainerImpl`, returning the bi-level entry at
 * that index for kind 0, or a new alpha-floor entry inserted there for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction10 implements Function {
    public final int kind;
    public final CTEffectContainerImpl target;
    public EffectContainerFunction10(CTEffectContainerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTEffectContainerImpl value2 = this.target;
        // Unboxed before the switch, so a null argument throws whatever the kind.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                return value2.getBiLevelArray(value);
            default:
                return value2.insertNewAlphaFloor(value);
        }
    }
}
