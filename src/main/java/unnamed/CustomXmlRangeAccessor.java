/*
 * Adapts an int-indexed call on one CTCustomXmlRunImpl to a Function: the Integer argument is
 * unboxed as the index, type picks the call, and that call's result is returned.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRangeAccessor implements Function {

    public final CTCustomXmlRunImpl customXmlRun;
    /**
     * 0 inserts a custom XML deletion range start, 1 reads a move-from range end, and any other
     * value inserts a subdocument.
     */
    public final int type;

    public CustomXmlRangeAccessor(CTCustomXmlRunImpl customXmlRun, int type) {
        this.type = type;
        this.customXmlRun = customXmlRun;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type){
            case 0:
                return customXmlRun.insertNewCustomXmlDelRangeStart(((Integer) obj).intValue());
            case 1:
                return customXmlRun.getMoveFromRangeEndArray(((Integer) obj).intValue());
            default:
                return customXmlRun.insertNewSubDoc(((Integer) obj).intValue());
        }
    }

}
