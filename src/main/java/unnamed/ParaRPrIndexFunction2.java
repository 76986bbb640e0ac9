/*
 * Adapts one indexed accessor of a CTParaRPrImpl to Function: index picks the accessor, and
 * apply's argument, unboxed from Integer, is the position it receives.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrIndexFunction2 implements Function {

    // selects which indexed accessor is called on the component
    public final int index;
    public final CTParaRPrImpl component;

    public ParaRPrIndexFunction2(CTParaRPrImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object apply(Object o) {
        // Index 0 inserts a caps element, 1 a highlight and 2 reads the color element at that
        // position, while every other value inserts a spacing element. Only case 2 reads rather
        // than inserts.
        switch (index) {
            default -> { return component.insertNewSpacing((int) o); }
            case 0 -> { return component.insertNewCaps((int) o); }
            case 1 -> { return component.insertNewHighlight((int) o); }
            case 2 -> { return component.getColorArray((int) o); }
        }
    }
}
