/*
 * Consumer that removes one entry by index from a wrapped sRGB color element: kind 0 removes a
 * blue-offset entry, and any other kind removes a hue entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorRemover2 implements Consumer {
    public final int kind;
    public final CTSRgbColorImpl impl;

    public ColorRemover2(CTSRgbColorImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The argument must be an Integer; a null argument or any other type throws when
                // cast.
                impl.removeBlueOff((int)o);
                break;
            default:
                impl.removeHue((int)o);
                break;
        }
    }
}
