/*
 * Exposes three indexed calls on a CTBdoContentRunImpl as one Function, chosen by a kind fixed at
 * construction. The argument must be an Integer index, and any kind other than 0 or 1 goes to the
 * comment-range-end lookup.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunFunction3 implements Function {
    public final int kind;
    public final CTBdoContentRunImpl impl;
    public BdoRunFunction3(CTBdoContentRunImpl impl, int kind) { this.kind = kind; this.impl = impl; }
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: return impl.getOMathParaArray((Integer)arg);
            case 1: return impl.insertNewCustomXmlMoveToRangeEnd((Integer)arg);
            default: return impl.getCommentRangeEndArray((Integer)arg);
        }
    }
}
