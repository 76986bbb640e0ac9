/*
 * Turns an index argument into a newly inserted child of the wrapped scRGB color element, with the
 * child chosen by mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class CTScRgbColorFunction implements Function
{
    /**
     * Mode 0 inserts a green modulation entry; every other value falls to the default case and
     * inserts a gray entry.
     */
    public final int mode;
    public final CTScRgbColorImpl target;
    
    public CTScRgbColorFunction(final CTScRgbColorImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return this.target.insertNewGray((int)o);
            }
            case 0: {
                return this.target.insertNewGreenMod((int)o);
            }
        }
    }
}
