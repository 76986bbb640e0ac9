/*
 * Writes a CTOnOff element into one of three indexed arrays of a CTRPrImpl, as a BiConsumer taking
 * (index, element): kind 0 targets shadow, kind 1 smallCaps, and any other kind specVanish.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrSetter implements BiConsumer {
    public final int kind;
    public final CTRPrImpl impl;

    public RPrSetter(CTRPrImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTRPrImpl impl = this.impl;
        // Both arguments are cast before the switch, so a non-Integer index or a non-CTOnOff value
        // fails for every kind.
        int intValue = ((Integer) obj).intValue();
        CTOnOff cTOnOff = (CTOnOff) obj2;
        switch (kind) {
            case 0:
                impl.setShadowArray(intValue, cTOnOff);
                return;
            case 1:
                impl.setSmallCapsArray(intValue, cTOnOff);
                return;
            default:
                impl.setSpecVanishArray(intValue, cTOnOff);
                return;
        }
    }
}
