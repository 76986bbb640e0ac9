/*
 * Maps an Integer index to a child of a math node. Kind 0 and the default insert a new move-to or
 * superscript element at that position and return it, while kind 1 reads the existing math element
 * there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathOperation implements Function {
    public final int kind;
    public final CTOMathImpl target;

    public MathOperation(CTOMathImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CTOMathImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return target.insertNewMoveTo(intValue);
            case 1:
                return target.getOMathArray(intValue);
            default:
                return target.insertNewSSup(intValue);
        }
    }
}
