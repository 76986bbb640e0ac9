/*
 * Function bound to one CTRubyContentImpl that passes an Integer index to insertNewProofErr when
 * kind is 0, and to insertNewDel for any other kind. It returns that call's result. A null
 * argument fails when unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentInserter implements Function {

    public final int kind;
    public final CTRubyContentImpl target;

    public RubyContentInserter(CTRubyContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTRubyContentImpl cTRubyContent = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return cTRubyContent.insertNewProofErr(intValue);
            default:
                return cTRubyContent.insertNewDel(intValue);
        }
    }
}
