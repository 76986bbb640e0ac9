/*
 * Function adapter over a header/footer XML bean that takes an Integer index. Kind 0 returns
 * getOMathArray at that index; any other kind inserts a new paragraph at that index and returns
 * it. A null parameter fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction4 implements Function {
    public final int kind;
    public final CTHdrFtrImpl target;

    public HdrFtrFunction4(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.kind = i;
        this.target = cTHdrFtrImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object parameter) {
        switch (this.kind) {
            case 0:
                return this.target.getOMathArray(((Integer) parameter).intValue());
            default:
                return this.target.insertNewP(((Integer) parameter).intValue());
        }
    }
}
