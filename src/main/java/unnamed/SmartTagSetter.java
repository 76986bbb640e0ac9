/*
 * Writes an element into a CTSmartTagRunImpl at an Integer index, with the operation chosen by
 * kind. Kind 0 stores the second argument as a CTOMathPara through setOMathParaArray. Any other
 * kind stores it as a CTPerm through setPermEndArray. A second argument of the wrong type fails
 * its cast with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagSetter implements BiConsumer {
    public final int kind;
    public final CTSmartTagRunImpl smartTagRun;

    public SmartTagSetter(CTSmartTagRunImpl smartTagRun, int kind) {
        this.kind = kind;
        this.smartTagRun = smartTagRun;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTSmartTagRunImpl smartTagRun = this.smartTagRun;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                smartTagRun.setOMathParaArray(intValue, (CTOMathPara) obj2);
                break;
            default:
                smartTagRun.setPermEndArray(intValue, (CTPerm) obj2);
        }
    }
}
