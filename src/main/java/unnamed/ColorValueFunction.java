/*
 * Function that takes an Integer index into the given CTScRgbColorImpl. Opcode 0 reads the sat
 * element and 2 reads the blue element at that index, while 1 inserts a new hueOff element and any
 * other opcode inserts a new red element. A non-Integer input fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorValueFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        int i = (Integer) obj;
        switch (opcode) {
            case 0:
                return scRgb.getSatArray(i);
            case 1:
                return scRgb.insertNewHueOff(i);
            case 2:
                return scRgb.getBlueArray(i);
            default:
                return scRgb.insertNewRed(i);
        }
    }

    public ColorValueFunction(CTScRgbColorImpl scRgb, int opcode) {
        this.opcode = opcode;
        this.scRgb = scRgb;
    }

    public final CTScRgbColorImpl scRgb;

    public final int opcode;
}
