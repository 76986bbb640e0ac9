/*
 * Adapts an indexed array setter on one WordprocessingML run to a BiConsumer of (Integer index,
 * element); type 0 replaces a symbol and any other value replaces a comment reference.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunArraySetter3 implements BiConsumer {

    public final CTRImpl cTR;
    public final int type;

    public RunArraySetter3(CTRImpl cTR, int type) {
        this.type=type;
        this.cTR=cTR;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (type){
            case 0:
                // The element is cast to the setter's type, so a CTMarkup passed with type 0 fails
                // with ClassCastException before the run changes.
                cTR.setSymArray(((Integer) obj).intValue(), (CTSym) obj2);
                return;
            default:
                cTR.setCommentReferenceArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
        }
    }

}
