/*
 * Adapts one indexed accessor of a CTShapeImpl to Function: index 0 reads an iscomment element at
 * the given position, and any other index inserts a new ink element there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeIndexFunction implements Function {

    // selects which indexed accessor is called on the component
    public final int index;
    public final CTShapeImpl component;

    public ShapeIndexFunction(CTShapeImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be an Integer; null fails on unboxing.
        switch (index) {
            default -> { return component.insertNewInk((int) o); }
            case 0 -> { return component.getIscommentArray((int) o); }
        }
    }
}
