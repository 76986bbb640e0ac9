/*
 * Supplier that returns, boxed as an Integer, the number of red elements (opcode 0) or alpha
 * elements (any other opcode) of the given CTSRgbColorImpl. The count is read fresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorSizeSupplier2 implements Supplier {
    public final CTSRgbColorImpl color;

    public ColorSizeSupplier2(CTSRgbColorImpl color, int opcode) {
        this.opcode = opcode;
        this.color = color;
    }

    @Override
    public final Object get() {
        int result;
        switch (opcode) {
            case 0:
                result = color.sizeOfRedArray();
                break;
            default:
                result = color.sizeOfAlphaArray();
                break;
        }
        return result;
    }

    public final int opcode;
}
