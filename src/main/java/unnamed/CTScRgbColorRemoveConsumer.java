/*
 * Consumer taking an Integer index and removing that entry from the stored CTScRgbColorImpl: an
 * inv element for kind 0, a hue element for any other kind. The kind is fixed at construction, so
 * one instance always removes the same element type.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class CTScRgbColorRemoveConsumer implements Consumer {
    public final int kind;
    public final CTScRgbColorImpl color;

    public CTScRgbColorRemoveConsumer(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.kind = i;
        this.color = cTScRgbColorImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i2 = this.kind;
        CTScRgbColorImpl cTScRgbColorImpl = this.color;
        int intValue = ((Integer) obj).intValue();
        switch (i2) {
            case 0:
                cTScRgbColorImpl.removeInv(intValue);
                return;
            default:
                cTScRgbColorImpl.removeHue(intValue);
                return;
        }
    }
}
