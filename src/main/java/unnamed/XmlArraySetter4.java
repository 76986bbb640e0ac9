/*
 * BiConsumer that writes one child of a structured-document cell content element at an Integer
 * position: kind 0 replaces the oMath entry and any other kind replaces the ins entry. The first
 * argument must be a non-null Integer and the second must match the chosen child type, or the cast
 * fails.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class XmlArraySetter4 implements BiConsumer {
    public final int kind;
    public final CTSdtContentCellImpl element;

    public XmlArraySetter4(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.kind = i;
        this.element = cTSdtContentCellImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTSdtContentCellImpl cTSdtContentCellImpl = this.element;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSdtContentCellImpl.setOMathArray(intValue, (CTOMath) obj2);
                return;
            default:
                cTSdtContentCellImpl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
        }
    }
}
