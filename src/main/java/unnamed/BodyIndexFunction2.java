/*
 * Adapts one indexed accessor of a CTBodyImpl to java.util.function.Function: index picks the
 * accessor, and apply's argument, unboxed to int, is passed as the position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction2 implements Function {

    // selects which indexed accessor is called on the component
    public final int index;
    public final CTBodyImpl component;

    public BodyIndexFunction2(CTBodyImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object apply(Object o) {
        // Index 0 reads a comment-range-start element and 1 inserts a perm-end element. Any other
        // value, negative ones too, inserts a move-to-range-end element; placing the default first
        // does not change matching.
        switch (index) {
            // The (int) cast unboxes an Integer, so a null argument throws NullPointerException
            // and any other type throws ClassCastException.
            default -> { return component.insertNewMoveToRangeEnd((int) o); }
            case 0 -> { return component.getCommentRangeStartArray((int) o); }
            case 1 -> { return component.insertNewPermEnd((int) o); }
        }
    }
}
