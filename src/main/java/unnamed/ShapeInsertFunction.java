/*
 * Inserts a new child into a CTShapeImpl at the Integer index given and returns it; selector 0
 * inserts a skew element, and any other value a borderbottom element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeInsertFunction implements Function {
    public final CTShapeImpl shape;
    public final int selector;

    public ShapeInsertFunction(CTShapeImpl cTShapeImpl, int i) {
        this.selector = i;
        this.shape = cTShapeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.selector) {
            case 0:
                return this.shape.insertNewSkew(intValue);
            default:
                return this.shape.insertNewBorderbottom(intValue);
        }
    }
}
