/*
 * A Function bound to one CTShapetypeImpl. It casts each value to Integer and returns
 * getAnchorlockArray for operation 0, or insertNewSignatureline for any other code.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeFunction2 implements Function {
	@Override
	public final Object apply(Object p1) {
        // The code is fixed at construction, so every non-zero code takes the default branch.
        switch(operation) {
            case  0:
                return shapetype.getAnchorlockArray(((Integer) p1));
            default:
                return shapetype.insertNewSignatureline(((Integer) p1));
        }
    }

    public final int operation;
    public final CTShapetypeImpl shapetype;
    public ShapetypeFunction2(
            final CTShapetypeImpl shapetype , int operation) {
        this.operation = operation;
        this.shapetype = shapetype;
    }
}
