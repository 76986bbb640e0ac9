/*
 * A Function from an Integer index to an element of a DrawingML effect container. Selector 0
 * returns the inner-shadow element at that index, and any other selector inserts a new
 * colour-change element at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction implements Function {

    public final int selector;
    public final CTEffectContainerImpl container;

    public EffectContainerFunction(
         CTEffectContainerImpl container,
         int selector
    ) {
        this.selector = selector;
        this.container = container;
    }

    @Override
    public final Object apply(Object value) {
        // Unboxing throws ClassCastException for a non-Integer and NullPointerException for null.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return this.container.getInnerShdwArray(intValue);
            default:
                return this.container.insertNewClrChange(intValue);
        }
    }
}
