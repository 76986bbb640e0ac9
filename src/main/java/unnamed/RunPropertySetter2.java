/*
 * A BiConsumer that writes a CTOnOff value at a given index into a Word run-properties element.
 * Selector 0 sets the emboss array entry, and any other selector sets the noProof array entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertySetter2 implements BiConsumer {

    public final int selector;
    public final CTRPrImpl run;

    public RunPropertySetter2(
         CTRPrImpl run,
         int selector
    ) {
        this.selector = selector;
        this.run = run;
    }

    @Override
    public final void accept(
         Object index,
         Object value
    ) {
        // The index must be a non-null Integer and the value a CTOnOff, or the casts throw
        // ClassCastException or NullPointerException before anything is written.
        int intValue = (Integer) index;
        CTOnOff onOff = (CTOnOff) value;
        switch (selector) {
            case 0:
                this.run.setEmbossArray(intValue, onOff);
                break;
            default:
                this.run.setNoProofArray(intValue, onOff);
        }
    }
}
