/*
 * Function taking an Integer position on one CTSdtContentRowImpl: kind 0 inserts a new
 * customXmlMoveToRangeStart there and returns it, changing the row, while any other kind returns
 * the existing commentRangeStart at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class XmlRangeAccessor implements Function {
    public final int kind;
    public final CTSdtContentRowImpl target;

    public XmlRangeAccessor(CTSdtContentRowImpl cTSdtContentRowImpl, int i) {
        this.kind = i;
        this.target = cTSdtContentRowImpl;
    }

    public final Object apply(Object obj) {
        int i = this.kind;
        CTSdtContentRowImpl cTSdtContentRowImpl = this.target;
        // Unboxed before the switch, so a null argument throws NullPointerException whatever the
        // kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTSdtContentRowImpl.insertNewCustomXmlMoveToRangeStart(intValue);
            default:
                return cTSdtContentRowImpl.getCommentRangeStartArray(intValue);
        }
    }
}
