/*
 * Removes one entry from a CTSRgbColorImpl at the index given to accept. The selector fixed at
 * construction picks the list: 0 calls removeRed and every other value calls removeAlpha. A null
 * index throws when it is unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class RgbColorRemover implements Consumer<Integer> {
    public final int selector;

    public RgbColorRemover(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.selector = i;
        this.color = cTSRgbColorImpl;
    }

    @Override
    public final void accept(Integer num) {
        int i = this.selector;
        CTSRgbColorImpl cTSRgbColorImpl = this.color;
        switch (i) {
            case 0:
                cTSRgbColorImpl.removeRed(num.intValue());
                break;
            default:
                cTSRgbColorImpl.removeAlpha((num.intValue()));
                break;
        }
    }

    public final CTSRgbColorImpl color;
}
