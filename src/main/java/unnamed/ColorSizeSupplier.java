/*
 * Supplies the element count of one list on an scRGB color: hue-off for mode 0, red for any other
 * mode.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorSizeSupplier implements Supplier<Integer> {

    public final int mode;

    public final CTScRgbColorImpl field;

    public ColorSizeSupplier(CTScRgbColorImpl impl, int mode) {
        this.mode = mode;
        this.field = impl;
    }

    @Override
    public final Integer get() {

        int size;
        switch(this.mode) {
            case 0: {
                size = this.field.sizeOfHueOffArray();
                break;
            }
            default: {
                size = this.field.sizeOfRedArray();

            }
        }

        return size;
    }
}
