/*
 * Binds one CTPImpl paragraph to a Function of an Integer index, with kind fixed at construction.
 * Kind 0 returns the hyperlink at that index, kind 1 inserts a new OMathPara there, and any other
 * kind inserts a custom-XML move-from range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphFunction implements Function {
    public final int kind;
    public final CTPImpl target;

    public ParagraphFunction(CTPImpl cTPImpl, int i) {
        this.kind = i;
        this.target = cTPImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTPImpl cTPImpl = this.target;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int intValue = (Integer) obj;
        if (i == 0) {
            return cTPImpl.getHyperlinkArray(intValue);
        }
        if (i != 1) {
            return cTPImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
        }
        return cTPImpl.insertNewOMathPara(intValue);
    }
}
