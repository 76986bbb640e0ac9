/*
 * Adapts an index-based setter on a CTPImpl paragraph to a BiConsumer of (index, element), with
 * the mode fixed at construction: mode 0 sets a structured document tag run at that index, and any
 * other mode sets an Office Math element there.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSetterConsumer implements BiConsumer {
    public final int mode;
    public final CTPImpl paragraph;

    public ParagraphSetterConsumer(CTPImpl cTPImpl, int i) {
        this.mode = i;
        this.paragraph = cTPImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        final int i = this.mode;
        final CTPImpl cTPImpl = this.paragraph;
        // The first argument must be an Integer; null fails on unboxing and any other type fails
        // on the cast.
        final int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTPImpl.setSdtArray(iIntValue, (CTSdtRun) obj2);
                break;
            // Every mode other than 0, negatives included, lands here, so the second argument must
            // then be a CTOMath.
            default:
                cTPImpl.setOMathArray(iIntValue, (CTOMath) obj2);
                break;
        }
    }
}
