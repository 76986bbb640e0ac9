/*
 * Maps an Integer index to one CTBodyImpl operation chosen by the fixed selector: 0 returns the
 * OMath paragraph at that index, and any other value inserts a new custom XML move-from range end
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction implements Function {
    public final CTBodyImpl body;
    public final int selector;

    public BodyIndexFunction(CTBodyImpl cTBodyImpl, int i) {
        this.selector = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument fails this cast with ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.selector) {
            case 0:
                return this.body.getOMathParaArray(intValue);
            default:
                return this.body.insertNewCustomXmlMoveFromRangeEnd(intValue);
        }
    }
}
