/*
 * Wraps two indexed reads on a CTShapetypeImpl in a Function that maps an Integer position to that
 * array's element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeTypeArrayGetter implements Function {

    public ShapeTypeArrayGetter(CTShapetypeImpl ctshapetypeimpl, int i) {
        caseIndex = i;
        target = ctshapetypeimpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch(caseIndex) {
        case 0:
            // A null argument fails on unboxing before the target is read.
            return target.getLockArray(((Integer)obj).intValue());

        default:
            return target.getBorderbottomArray(((Integer)obj).intValue());
        }
    }

    public final int caseIndex;
    public final CTShapetypeImpl target;
}
