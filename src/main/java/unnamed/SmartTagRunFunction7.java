/*
 * Function over one Word smart-tag run that takes an Integer index. Modes 0 to 2 insert a new
 * simple field, comment-range start or custom-XML move-from range end at that index and return the
 * new element. Mode 3, and any mode above 3 or below 0, returns an element that already exists at
 * that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction7 implements Function {
    public final int mode;
    public final CTSmartTagRunImpl smartTagRun;

    public SmartTagRunFunction7(CTSmartTagRunImpl smartTagRun, int i) {
        this.mode = i;
        this.smartTagRun = smartTagRun;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTSmartTagRunImpl smartTagRun = this.smartTagRun;
        // A null argument fails here with NullPointerException during unboxing, before the mode is
        // looked at.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return smartTagRun.insertNewFldSimple(intValue);
            case 1:
                return smartTagRun.insertNewCommentRangeStart(intValue);
            case 2:
                return smartTagRun.insertNewCustomXmlMoveFromRangeEnd(intValue);
            case 3:
                return smartTagRun.getCustomXmlDelRangeEndArray(intValue);
            default:
                return smartTagRun.getCustomXmlMoveToRangeEndArray(intValue);
        }
    }
}
