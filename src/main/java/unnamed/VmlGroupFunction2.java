/*
 * Adapts three CTGroupImpl methods to a Function taking an Integer index. Selector 0 gets the path
 * at that index, 1 inserts a new extrusion there, and any other value inserts a new stroke.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupFunction2 implements Function {
    public final int selector;
    public final CTGroupImpl group;

    public VmlGroupFunction2(CTGroupImpl group, int selector) {
        this.selector = selector;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        CTGroupImpl group = this.group;
        // A null argument throws NullPointerException on unboxing, and a non-Integer fails the
        // cast.
        int field = (Integer) obj;
        switch (selector){
            case 0:
                return group.getPathArray(field);
            case 1:
                return group.insertNewExtrusion(field);
            default:
                return group.insertNewStroke(field);
        }
    }
}
