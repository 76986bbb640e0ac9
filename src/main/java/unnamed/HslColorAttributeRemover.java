/*
 * Consumer that removes one child element, chosen by index, from an HSL color element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorAttributeRemover implements Consumer<Integer> {
    public final int mode;
    public final CTHslColorImpl elem;

    public HslColorAttributeRemover(CTHslColorImpl cTHslColorImpl, int i) {
        this.mode = i;
        this.elem = cTHslColorImpl;
    }

    @Override
    public final void accept(Integer num) {
        // Mode 0 removes a greenOff entry. Any other mode removes a lumOff entry, so mode 1 with
        // accept(2) calls removeLumOff(2). A null Integer fails when it is unboxed.
        switch (this.mode) {
            case 0:
                this.elem.removeGreenOff(num.intValue());
                return;
            default:
                this.elem.removeLumOff(num.intValue());
                return;
        }
    }
}
