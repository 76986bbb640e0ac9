package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

/**
 * Runs one indexed call on the bound colour, chosen by kind: 0 reads a component, 1 inserts gamma,
 * any other kind inserts a saturation offset. The input must be an Integer.
 */
public final class ScRgbColorAccessor implements Function
{
    public final int kind;
    public final CTScRgbColorImpl target2;

    public ScRgbColorAccessor(CTScRgbColorImpl scRgbColorImpl, int i) {
        this.kind = i;
        this.target2 = scRgbColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
            CTScRgbColorImpl c = this.target2;
            switch (i) {
                case 0:
                    return c.getCompArray((Integer) obj);
                case 1:
                    return c.insertNewGamma((Integer) obj);
                default:
                    return c.insertNewSatOff((Integer) obj);
            }
    }
}
