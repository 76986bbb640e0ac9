/*
 * Adapts an int-indexed call on a CTFFDataImpl to a Function. apply unboxes the Integer argument
 * and returns getLabelArray at that index for kind 0, or the result of insertNewExitMacro for any
 * other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FFDataFunction implements Function {
    public final int kind;
    public final CTFFDataImpl target;

    public FFDataFunction(CTFFDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTFFDataImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return target.getLabelArray(intValue);
            default:
                return target.insertNewExitMacro(intValue);
        }
    }
}
