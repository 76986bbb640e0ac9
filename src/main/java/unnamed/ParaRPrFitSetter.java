/*
 * Binds one CTParaRPrOriginalImpl to a BiConsumer that stores an element at an Integer position,
 * through setFitTextArray for index 0 and setSpecVanishArray for every other index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrFitSetter implements BiConsumer {
    public final int index;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrFitSetter(CTParaRPrOriginalImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.index;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // The second argument must be a CTFitText for index 0 and a CTOnOff otherwise; the wrong
        // type fails with ClassCastException.
        switch (i) {
            case 0:
                cTParaRPrOriginalImpl.setFitTextArray(intValue, (CTFitText) obj2);
                break;
            default:
                cTParaRPrOriginalImpl.setSpecVanishArray(intValue, (CTOnOff) obj2);
                break;
        }
    }
}
