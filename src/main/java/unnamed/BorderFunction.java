/*
 * Wraps one CTShapetypeImpl and, by a fixed kind, maps an index to either an existing fill element
 * or a newly inserted bottom or left border at that index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class BorderFunction implements Function {
    public final int kind;
    public final CTShapetypeImpl impl;

    public BorderFunction(CTShapetypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object object) {
        Object object2 = null;
        // The argument is unboxed from Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        int n = (Integer) object;
        CTShapetypeImpl cTShapetypeImpl = this.impl;
        switch (this.kind) {
            case 0:  {
                object2 = cTShapetypeImpl.getFillArray(n);
                break;
            }
            case 1:  {
                object2 = cTShapetypeImpl.insertNewBorderbottom(n);
                break;
            }
            // Every kind other than 0 and 1 inserts a left border.
            default:  {
                object2 = cTShapetypeImpl.insertNewBorderleft(n);
                break;
            }
        }
        return object2;
    }
}
