/*
 * BiConsumer bound to a CTRPrOriginalImpl that stores a CTOnOff value at an Integer index, in the
 * imprint array for mode 0 or in the strike array for any other mode.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class OriginalRunPropertyConsumer implements BiConsumer {
    public final int mode;
    public final CTRPrOriginalImpl target;

    public OriginalRunPropertyConsumer(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.mode = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        CTRPrOriginalImpl cTRPrOriginalImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Both casts run before the mode switch, so an argument of the wrong type fails even
        // though only one setter runs.
        CTOnOff cTOnOff = (CTOnOff) obj2;
        switch (i) {
            case 0:
                cTRPrOriginalImpl.setImprintArray(intValue, cTOnOff);
                return;
            default:
                cTRPrOriginalImpl.setStrikeArray(intValue, cTOnOff);
                return;
        }
    }
}
