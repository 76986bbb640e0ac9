/*
 * Wraps two indexed reads on a CTBodyImpl in a Function that maps an Integer position to the
 * element at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class IndexedArrayGetter3 implements Function {

    public IndexedArrayGetter3(CTBodyImpl ctbodyimpl, int i) {
        caseIndex = i;
        target = ctbodyimpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch(caseIndex){
        case 0:
            return target.getPermEndArray(((Integer)obj).intValue());

        default:
            // Any caseIndex other than 0, including a negative one, lands here.
            return target.getMoveToRangeEndArray(((Integer)obj).intValue());
        }
    }

    public final int caseIndex;
    public final CTBodyImpl target;
}
