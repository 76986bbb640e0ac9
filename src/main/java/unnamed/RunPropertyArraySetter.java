/*
 * Adapts a CTRPrOriginalImpl to a BiConsumer of an Integer index and an element. Kind 0 calls
 * setSzArray with a CTHpsMeasure, and any other kind calls setOutlineArray with a CTOnOff.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyArraySetter
        implements BiConsumer
{
    public final int kind;
    public final CTRPrOriginalImpl container;

    public RunPropertyArraySetter(CTRPrOriginalImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void accept(Object obj, Object obj2)
    {
        // Both arguments are cast, so an element of the wrong type for the chosen kind throws
        // ClassCastException before anything is written.
        switch (this.kind) {
        case 0:
            this.container.setSzArray(((Integer) obj).intValue(), (CTHpsMeasure) obj2);
            return;
        default:
            this.container.setOutlineArray(((Integer) obj).intValue(), (CTOnOff) obj2);
        }
    }
}
