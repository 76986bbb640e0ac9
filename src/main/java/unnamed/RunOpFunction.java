/*
 * Applies one of three CTRImpl calls to an Integer index, chosen by kind. Kind 0 returns
 * getDayShortArray at that index, kind 1 returns insertNewCommentReference there, and any other
 * kind returns getLastRenderedPageBreakArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunOpFunction implements Function {
    public final int kind;
    public final CTRImpl run;

    public RunOpFunction(CTRImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTRImpl run = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return run.getDayShortArray(intValue);
            case 1:
                return run.insertNewCommentReference(intValue);
            default:
                return run.getLastRenderedPageBreakArray(intValue);
        }
    }
}
