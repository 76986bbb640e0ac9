/*
 * Adapts one CTEffectContainerImpl into a Function from an Integer index, with kind choosing the
 * call: 0 calls getReflectionArray, 1 calls insertNewBlur and any other value calls insertNewFill.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction3 implements Function {
    public final int kind;
    public final CTEffectContainerImpl impl;

    public EffectContainerFunction3(CTEffectContainerImpl cTEffectContainerImpl, int i) {
        this.kind = i;
        this.impl = cTEffectContainerImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CTEffectContainerImpl cTEffectContainerImpl = this.impl;
        // A non-Integer argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return cTEffectContainerImpl.getReflectionArray(intValue);
            case 1:
                return cTEffectContainerImpl.insertNewBlur(intValue);
            default:
                return cTEffectContainerImpl.insertNewFill(intValue);
        }
    }
}
