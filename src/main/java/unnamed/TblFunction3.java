/*
 * Wraps a CTTblImpl as a Function from an Integer position to a table child. The selector decides
 * whether it inserts a custom-XML move-from range start, reads an OMathPara entry or inserts a
 * custom-XML delete range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblFunction3 implements Function {
    public final int selector;

    public final CTTblImpl target;

    public TblFunction3(CTTblImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        Object result = null;
        // The index is unboxed once, ahead of the switch, so a null argument fails for every
        // selector.
        final int index = ((Integer) arg).intValue();
        switch (selector) {
            case 0:
                result = target.insertNewCustomXmlMoveFromRangeStart(index);
                break;
            case 1:
                result = target.getOMathParaArray(index);
                break;
            // Any selector other than 0 or 1 inserts a delete range end.
            default:
                result = target.insertNewCustomXmlDelRangeEnd(index);
                break;
        }
        return result;
    }
}
