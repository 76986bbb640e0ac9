/*
 * Adapts a CTRPrOriginalImpl to a BiConsumer of an Integer index and an element. Kind 0 calls
 * setFitTextArray with a CTFitText, kind 1 calls setVanishArray with a CTOnOff, and any other kind
 * calls setSnapToGridArray with a CTOnOff.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyFlagSetter
        implements BiConsumer
{
    public final int kind;
    public final CTRPrOriginalImpl container;

    public RunPropertyFlagSetter(CTRPrOriginalImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void accept(Object obj, Object obj2)
    {
        switch (this.kind) {
        case 0:
            this.container.setFitTextArray(((Integer) obj).intValue(), (CTFitText) obj2);
            return;
        case 1:
            this.container.setVanishArray(((Integer) obj).intValue(), (CTOnOff) obj2);
            return;
        // Every kind other than 0 or 1, negatives included, ends here.
        default:
            this.container.setSnapToGridArray(((Integer) obj).intValue(), (CTOnOff) obj2);
        }
    }
}
