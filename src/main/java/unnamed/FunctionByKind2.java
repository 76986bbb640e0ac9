/*
 * Maps a boxed Integer position to a newly inserted child of a run-properties element. The kind
 * code picks the W, Cs or Rtl insert, and any kind other than 0 and 1 inserts Rtl.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class FunctionByKind2 implements Function {
    public final int kind;
    public final CTRPrOriginalImpl target;

    public FunctionByKind2(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException when unboxed.
                return this.target.insertNewW(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewCs(((Integer) obj).intValue());
            default:
                return this.target.insertNewRtl(((Integer) obj).intValue());
        }
    }
}
