/*
 * Maps an Integer index to an element of a wrapped CTScRgbColorImpl, with mode choosing the
 * operation. Mode 0 inserts a new inv element at the index, mode 1 reads the shade element there,
 * and any other mode inserts a new hue element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorFunction implements Function {
    public final int mode;
    public final CTScRgbColorImpl impl;

    public ColorFunction(CTScRgbColorImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        CTScRgbColorImpl impl = this.impl;
        int index = (Integer) object;
        switch (mode) {
            case 0: {
                return impl.insertNewInv(index);
            }
            case 1: {
                return impl.getShadeArray(index);
            }
        }
        // Reached by every mode other than 0 and 1, such as 2 or -1.
        return impl.insertNewHue(index);
    }
}
