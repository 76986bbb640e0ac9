/*
 * Adapts two CTHslColorImpl insert methods to Function: the argument is unboxed to an int index,
 * kind 0 inserts a new green offset, any other kind a new luminance offset, and the new element is
 * returned.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslOffsetFunction implements Function
{
    public final int kind;
    public final CTHslColorImpl impl;
    
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return this.impl.insertNewLumOff((int)o);
            }
            case 0: {
                return this.impl.insertNewGreenOff((int)o);
            }
        }
    }
    
    public HslOffsetFunction(final CTHslColorImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }
}
