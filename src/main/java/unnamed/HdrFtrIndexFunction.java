/*
 * Adapts index-based calls on one header/footer XML bean to java.util.function.Function: apply
 * unboxes the Integer argument and, by the action code, gets the paragraph at that index, inserts
 * a new custom-XML deletion range start there, or inserts a new math paragraph.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrIndexFunction implements Function {
    public final int action;
    public final CTHdrFtrImpl impl;

    public HdrFtrIndexFunction(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.action = i;
        this.impl = cTHdrFtrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        CTHdrFtrImpl cTHdrFtrImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTHdrFtrImpl.getPArray(intValue);
            case 1:
                return cTHdrFtrImpl.insertNewCustomXmlDelRangeStart(intValue);
            default:
                return cTHdrFtrImpl.insertNewOMathPara(intValue);
        }
    }
}
