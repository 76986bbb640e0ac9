/*
 * Function that unboxes an Integer index and inserts a new child at it in the stored VML line: a
 * shadow for kind 0, a left border for any other kind.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineInsertFunction implements Function {
    public final int kind;
    public final CTLineImpl line;

    public LineInsertFunction(CTLineImpl line, int kind) {
        this.kind = kind;
        this.line = line;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTLineImpl line = this.line;
        // A null or non-Integer argument throws here, before any insert.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return line.insertNewShadow(intValue);
            default:
                return line.insertNewBorderleft(intValue);
        }
    }
}
