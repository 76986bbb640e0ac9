/*
 * Exposes four indexed operations on a CTParaRPrImpl as one Function that maps an Integer position
 * to an element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaPropertyAccessor implements Function {

    public ParaPropertyAccessor(CTParaRPrImpl ctpararpriimpl, int i) {
        caseIndex = i;
        target = ctpararpriimpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Only case 2 reads an existing element. The other cases insert a new element at the
        // position and return it, so each call changes the target.
        switch(caseIndex){
        case 0:
            return target.insertNewPosition(((Integer)obj).intValue());

        case 1:
            return target.insertNewBdr(((Integer)obj).intValue());

        case 2:
            return target.getLangArray(((Integer)obj).intValue());

        case 3:
        default:
            return target.insertNewVertAlign(((Integer)obj).intValue());
        }
    }

    public final int caseIndex;
    public final CTParaRPrImpl target;
}
