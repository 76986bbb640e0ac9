/*
 * Wraps indexed reads on a preset-color XML bean as a Function of an Integer index: kind 0 returns
 * getAlphaOffArray at that index and any other kind returns getAlphaModArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorAccessor implements Function {
    public final CTPresetColorImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTPresetColorImpl target = this.target;
        // A non-Integer argument fails this cast with ClassCastException.
        int n2 = (Integer)n;
        if (i == 0) {
            return target.getAlphaOffArray(n2);
        }
        return target.getAlphaModArray(n2);
    }

    public PresetColorAccessor(CTPresetColorImpl cTPresetColorImpl, int n) {
        this.kind = n;
        this.target = cTPresetColorImpl;
    }
}
