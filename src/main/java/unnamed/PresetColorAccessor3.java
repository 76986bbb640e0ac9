/*
 * Runs one indexed operation on a DrawingML preset colour chosen by operation, with the boxed int
 * argument as the index. Operation 0 inserts a new hue modulation at that position, 1 reads the
 * existing blue element, and any other value inserts a green offset.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorAccessor3 implements Function {
    public final int operation;

    public final CTPresetColorImpl target;

    public PresetColorAccessor3(CTPresetColorImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg0) {
        int operation = this.operation;
        CTPresetColorImpl target = this.target;
        switch (operation) {
            case 0: {
                // Null or non-Integer arguments fail during unboxing.
                int idx = (int) arg0;
                return target.insertNewHueMod(idx);
            }

            case 1: {
                int idx = (int) arg0;
                return target.getBlueArray(idx);
            }

            default: {
                int idx = (int) arg0;
                return target.insertNewGreenOff(idx);
            }
        }
    }
}
