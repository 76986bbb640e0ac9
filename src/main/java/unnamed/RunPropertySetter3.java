/*
 * Replaces the entry at a given index in one array property of a run-properties element. Kind 0
 * sets a complex-script size measure, and any other kind sets a vanish flag. The first argument is
 * the Integer index, and the second is the new value, whose type must match kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertySetter3 implements BiConsumer
{
    public final int kind;
    public final CTRPrImpl target;

    public RunPropertySetter3(CTRPrImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (this.kind) {
            case 0:
                target.setSzCsArray((Integer) t, (CTHpsMeasure) u);
                break;
            default:
                target.setVanishArray((Integer) t, (CTOnOff) u);
                break;
        }
    }
}
