/*
 * Removes the child at a given index from a word-processing run each time it accepts an Integer,
 * with the kind chosen at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunRemovalConsumer implements Consumer {
    public final int kind;
    public final CTRImpl target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTRImpl run = this.target;
        // A null argument throws NullPointerException here, so nothing is removed.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 calls removeAnnotationRef; every other kind calls removeMonthShort.
        switch (i) {
            case 0:
                run.removeAnnotationRef(intValue);
                return;
            default:
                run.removeMonthShort(intValue);
                return;
        }
    }

    public RunRemovalConsumer(CTRImpl run, int i) {
        this.kind = i;
        this.target = run;
    }
}
