/*
 * Maps an index to a child of a word-processing run: kind 0 returns getSeparatorArray at that
 * index, and any other kind calls insertNewDelInstrText there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildFactory implements Function {
    public final int kind;
    public final CTRImpl target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRImpl run = this.target;
        // Unboxing happens before the switch, so a null index fails for both kinds.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return run.getSeparatorArray(intValue);
            default:
                return run.insertNewDelInstrText(intValue);
        }
    }

    public RunChildFactory(CTRImpl run, int i) {
        this.kind = i;
        this.target = run;
    }
}
