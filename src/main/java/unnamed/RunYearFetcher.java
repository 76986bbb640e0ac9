/*
 * Function over the stored math run with a boxed Integer index: kind 0 reads the yearLong element
 * at that index, and any other kind inserts a new ruby element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunYearFetcher implements Function {
    public final int kind;
    public final CTRImpl run;

    public RunYearFetcher(CTRImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        CTRImpl run = this.run;
        int index = ((Integer) t).intValue();
        if (kind == 0) {
            return run.getYearLongArray(index);
        }
        return run.insertNewRuby(index);
    }
}
