/*
 * Function that takes an Integer position and inserts a new element at it on the given
 * CTScRgbColorImpl, then returns that element. Selector 0 inserts greenOff, and any other selector
 * inserts tint.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorInsertFunction implements Function {
    @Override
    public final Object apply(Object value) {
        switch (selector) {
            case 0:
                return color.insertNewGreenOff((Integer) value);
            default:
                return color.insertNewTint((Integer) value);
        }
    }

    public ColorInsertFunction(CTScRgbColorImpl color, int selector) {
        this.selector = selector;
        this.color = color;
    }

    public final CTScRgbColorImpl color;

    public final int selector;
}
