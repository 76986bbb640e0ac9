/*
 * Consumer that removes the element at an Integer index from an HSL color: kind 0 removes a hue
 * entry, and any other kind removes a gamma entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorRemover2 implements Consumer {

    public final int kind;
    public final CTHslColorImpl target;

    public HslColorRemover2(CTHslColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // A null index fails here with NullPointerException when unboxed.
        int position = ((Integer)index).intValue();
        switch (this.kind) {
            case 0:
                this.target.removeHue(position);
                break;
            default:
                this.target.removeGamma(position);
        }

    }
}
